// Stand-in for the ads SDK's app info.
package app.core;

public class AppInfo {
    public String identifier;
}
