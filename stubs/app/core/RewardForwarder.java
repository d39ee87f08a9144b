// Stand-in for the ads SDK's reward forwarder (an R8 lambda group; keeps the target it was run on).
package app.core;

public class RewardForwarder implements util.RefUtils.Action {
    public final Reward reward;
    public final String first;
    public final String second;
    public final int kind;
    public Object target;

    public RewardForwarder(Reward reward, String first, String second, int kind) { this.reward = reward; this.first = first; this.second = second; this.kind = kind; }

    @Override public void accept(Object value) { target = value; }
}
