// Stand-in for the ads SDK's value callback (an R8 lambda group; keeps the target it was run on).
package app.core;

public class ValueAction implements util.RefUtils.Action {
    public final Object value;
    public final int kind;
    public Object target;

    public ValueAction(Object value, int kind) { this.value = value; this.kind = kind; }

    @Override public void accept(Object value) { target = value; }
}
