// Stand-in for the ads SDK's error callback (an R8 lambda group; keeps the target it was run on).
package app.core;

public class ErrorAction implements util.RefUtils.Action {
    public final shared.ErrorInfo error;
    public final int kind;
    public Object target;

    public ErrorAction(shared.ErrorInfo error, int kind) { this.error = error; this.kind = kind; }

    @Override public void accept(Object value) { target = value; }
}
