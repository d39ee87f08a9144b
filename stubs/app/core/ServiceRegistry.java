// Stand-in for the ads SDK's service registry.
package app.core;

public class ServiceRegistry {
    public ErrorReporter errorReporter = (error, where) -> android.util.Log.w("Ads", where, error);
}
