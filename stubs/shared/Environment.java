// Stand-in for the ads SDK's shared environment value.
package shared;

public class Environment {
    public static Environment instance = new Environment();
    public Object value;
}
