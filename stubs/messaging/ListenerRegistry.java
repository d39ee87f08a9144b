// Stand-in for FIAM's DeveloperListenerManager.
package messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ListenerRegistry {
    public static ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public Map<Object, Registration> registrations = new HashMap<>();

    public static class Registration {
    }
}
