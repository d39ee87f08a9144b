// Stand-in for Crashlytics' executors holder (obfuscated).
package pa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k0_2 {
    public static ExecutorService a = Executors.newCachedThreadPool();
}
