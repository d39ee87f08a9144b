// Stand-in for Room's coroutine runners as R8 merged them into this class: the generated DAO code
// calls f for a read and g for a write that brackets its own transaction.
package androidx.activity

import android.os.CancellationSignal
import app.work2.h0_2
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object k_2 {
    /**
     * This stub ignores cancellationSignal, whereas Room cancels the signal when the coroutine is
     * cancelled.
     */
    @JvmStatic
    suspend fun <T> f(db: h0_2, cancellationSignal: CancellationSignal, callable: Callable<T>): T =
        withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic
    suspend fun <T> g(db: h0_2, callable: Callable<T>): T =
        withContext(Dispatchers.IO) { callable.call() }
}
