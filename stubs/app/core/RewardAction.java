// Stand-in for the ads SDK's reward callback (an R8 lambda group; keeps the target it was run on).
package app.core;

public class RewardAction implements util.RefUtils.Action {
    public final Reward reward;
    public final int kind;
    public Object target;

    public RewardAction(Reward reward, int kind) { this.reward = reward; this.kind = kind; }

    @Override public void accept(Object value) { target = value; }
}
