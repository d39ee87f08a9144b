// Stand-in for the ads SDK's error-code callback (an R8 lambda group; keeps the target it was run on).
package app.core;

public class CodeAction implements util.RefUtils.Action {
    public final int code;
    public Object target;

    public CodeAction(int code) { this.code = code; }

    @Override public void accept(Object value) { target = value; }
}
