// Stand-in for the ads SDK's future helpers.
package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class FutureUtils {
    /** A future already completed with the value. */
    public static Future immediate(Object value) { return CompletableFuture.completedFuture(value); }

    /** Hands the future's outcome to the callback on the executor. */
    public static void whenDone(Future future, SendCallback callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.result = future.get();
            } catch (Exception e) {
                callback.result = e;
            }
        });
    }
}
