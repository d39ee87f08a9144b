// Stand-in for the ads SDK's completion callback (an R8 lambda; keeps the target it was run on).
package app.core;

public class CompletionAction implements util.RefUtils.Action {
    public static final CompletionAction INSTANCE = new CompletionAction();
    public Object target;

    @Override public void accept(Object value) { target = value; }
}
