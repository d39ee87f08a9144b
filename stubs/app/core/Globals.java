// Stand-in for the ads SDK's globals.
package app.core;

public class Globals {
    public static Globals instance = new Globals();
    public ServiceRegistry services = new ServiceRegistry();
}
