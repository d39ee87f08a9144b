// Stand-in for FCM's ServiceStarter.
package messagingsupport;

public class ServiceStarter {
    public static final Object LOCK = new Object();
}
