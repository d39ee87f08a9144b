// Stand-in for the ads SDK's listener-set provider.
package app.core;

public class ListenerSetFactory {
    public Object setSource;
}
