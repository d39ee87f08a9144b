/*
 * Concrete database that reports schema version 1, creates and drops the servers and notifications
 * tables, and hands out one lazily built DAO of each kind bound to this instance. The column lists
 * here must match what the DAOs read and bind.
 */
package com.obrorex.indianvpn.data.db;

import app.data.servers.NotificationDao;
import app.data.servers.NotificationDaoImpl;
import app.data.servers.ServerDao;
import app.data.servers.ServerDaoImpl;
import db.Database;

/**
 * The database AppDB's builder creates (as Room would generate it): the servers and notifications
 * tables with the columns the insert adapters bind and the DAOs read.
 */
public final class AppDB_Impl extends AppDB {
    /**
     * Volatile, so threads that read the field without the lock see a DAO that was fully
     * constructed under the lock.
     */
    private volatile ServerDao serverDao;
    private volatile NotificationDao notificationDao;

    @Override
    protected int version() {
        return 1;
    }

    @Override
    protected void createAllTables(Database db) {
        // The server id is a plain primary key without autoincrement, so whatever inserts a row
        // must supply it. `order` is backquoted because ORDER is an SQL keyword, and the boolean
        // fields are stored as INTEGER.
        db.execSql("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `countryCode` TEXT, `order` INTEGER NOT NULL, "
                + "`freeConnectDuration` INTEGER NOT NULL, `ip` TEXT, `port` INTEGER NOT NULL, `username` TEXT, `password` TEXT, "
                + "`city` TEXT, `connectedDevices` INTEGER NOT NULL, `useFile` INTEGER NOT NULL, `protocol` TEXT, "
                + "`isFree` INTEGER NOT NULL, `ping` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Notification ids are generated by SQLite on insert.
        db.execSql("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`title` TEXT, `body` TEXT, `receiveTime` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
    }

    @Override
    protected void dropAllTables(Database db) {
        db.execSql("DROP TABLE IF EXISTS `servers`");
        db.execSql("DROP TABLE IF EXISTS `notifications`");
    }

    @Override
    public ServerDao getServerDao() {
        if (serverDao == null) {
            // Double-checked locking: the second null test stops two threads that both passed the
            // first test from building two DAOs.
            synchronized (this) {
                if (serverDao == null) serverDao = new ServerDaoImpl(this);
            }
        }
        return serverDao;
    }

    @Override
    public NotificationDao getNotificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) notificationDao = new NotificationDaoImpl(this);
            }
        }
        return notificationDao;
    }
}
