/*
 * Defers one of two actions, chosen by kind, until run is called, keeping a target and two
 * arguments in final fields. Kind 0 reports a query's SQL and a list of items to a holder's
 * callback. Any other kind passes the target, a context and a session to SessionManager.b.
 */
package app.work2;

import android.content.Context;

import callbacks.QueryCallback;
import com.google.firebase.perf.session.SessionManager;
import db.Query;
import perfsession.Session;

import java.util.ArrayList;

public final class PendingTask implements Runnable {
    /**
     * Meaning depends on kind: the query for kind 0, a context otherwise.
     */
    public final Object first;
    /**
     * Meaning depends on kind: the item holder for kind 0, a session otherwise.
     */
    public final Object second;
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reports the query to the holder's callback.
                CacheHolder cacheHolder = (CacheHolder) this.target;
                Query executorFunction = (Query) this.first;
                ListHolder listHolder = (ListHolder) this.second;
                QueryCallback configFunction = cacheHolder.config;
                String sql = executorFunction.getSql();
                ArrayList<Object> executorList = listHolder.items;
                // The callback and the list are read when run executes, so changes made to the
                // holders after construction are seen; a null callback fails here.
                configFunction.onQuery(sql, executorList);
                return;
            }
            default: {
                // Every kind other than 0 takes this path, with casts that fail at run time if the
                // arguments have other types.
                SessionManager.b((SessionManager)this.target, (Context)this.first, (Session)this.second);
            }
        }
    }

    /**
     * The argument order is target, first, second, then kind, unlike the field order.
     */
    public PendingTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
