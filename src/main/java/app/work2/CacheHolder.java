/*
 * Carries a settable query callback that PendingTask reads when it reports a query.
 */
package app.work2;

import callbacks.QueryCallback;
import db.Database;

public final class CacheHolder implements Database {
    public QueryCallback config;

    public CacheHolder() {
    }

}
