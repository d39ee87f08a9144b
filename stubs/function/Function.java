// Stand-in for a shared Function SAM.
package function;

public interface Function {
    Object apply(Object value);
}
