/*
 * Carries a settable query callback that TaskRunnable kind 0 invokes.
 */
package app.work2;

import callbacks.QueryCallback;
import db.Statement;

public final class ConfigHolder implements Statement {
    public QueryCallback config;


    public ConfigHolder() {
    }
}
