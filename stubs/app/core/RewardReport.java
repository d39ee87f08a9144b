// Stand-in for the ads SDK's reward report (an R8 lambda group; keeps the target it was run on).
package app.core;

public class RewardReport implements util.RefUtils.Action {
    public final Reward reward;
    public final String first;
    public final String second;
    public Object target;

    public RewardReport(Reward reward, String first, String second) { this.reward = reward; this.first = first; this.second = second; }

    @Override public void accept(Object value) { target = value; }
}
