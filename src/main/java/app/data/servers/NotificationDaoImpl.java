/*
 * Reads and writes the notifications table through h0_2. The two queries build a j0_2 and hand a
 * Callable to k_2.f together with a new CancellationSignal, while the three writes hand a Callable
 * to k_2.g. In each write Callable, c() is called first, o() only after the SQL returns without an
 * exception, and k() in a finally. The three write helpers are created once in the constructor and
 * shared by every call, and each call takes a Statement from a() and hands it back through d().
 */
package app.data.servers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.k_2;

import com.obrorex.indianvpn.data.models.Notification;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.work2.h0_2;
import app.work2.j0_2;

import db.Statement;

public final class NotificationDaoImpl implements NotificationDao {
    public final h0_2 database;
    /**
     * Each helper wraps one fixed SQL string and is reused for every call of its method.
     */
    public final NotificationInsertAdapter insertAdapter;
    public final MarkAllReadUpdater markReadAdapter;
    public final DeleteNotificationStatement deleteAdapter;

    public NotificationDaoImpl(h0_2 database) {
        this.database = database;
        this.insertAdapter = new NotificationInsertAdapter(database);
        this.markReadAdapter = new MarkAllReadUpdater(database);
        this.deleteAdapter = new DeleteNotificationStatement(database);
    }

    @Override // app.data.servers.NotificationDao
    public final Object getAll(Continuation<? super List<Notification>> continuation) {
        // Rows come back newest first, meaning the largest receiveTime comes first.
        j0_2 orderedRaw = j0_2.o("SELECT * FROM notifications ORDER BY receiveTime DESC", 0);
        return k_2.f(this.database, new CancellationSignal(), new Callable<List<Notification>>() {
            @Override // java.util.concurrent.Callable
            public final List<Notification> call() throws Exception {
                ArrayList<Notification> arrayList;
                Cursor cursor = NotificationDaoImpl.this.database.n(orderedRaw);
                try {
                    // Each column index is resolved once, before the loop, and reused for every
                    // row.
                    int idIndex = y1.b_2.a(cursor, "id");
                    int titleIndex = y1.b_2.a(cursor, "title");
                    int bodyIndex = y1.b_2.a(cursor, "body");
                    int receiveTimeIndex = y1.b_2.a(cursor, "receiveTime");
                    int readIndex = y1.b_2.a(cursor, "read");
                    // Sized to the row count up front, so an empty table gives an empty list, not
                    // null.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Notification notification = new Notification();
                        notification.setId(cursor.getLong(idIndex));
                        // title and body may be NULL in the table and are passed on as Java null.
                        notification.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        notification.setBody(cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex));
                        notification.setReceiveTime(cursor.getLong(receiveTimeIndex));
                        // Any nonzero read value maps to true: 0 gives false, while 1 or 2 gives
                        // true.
                        boolean read = true;
                        if (cursor.getInt(readIndex) == 0) {
                            read = false;
                        }
                        notification.setRead(read);
                        arrayList.add(notification);
                    }
                    return arrayList;
                } finally {
                    // Runs even when mapping a row throws, so the cursor is closed and p() is
                    // still called on the query.
                    cursor.close();
                    orderedRaw.p();
                }
            }
        }, continuation);
    }

    @Override // app.data.servers.NotificationDao
    public final Object getUnreadCount(Continuation<? super Integer> continuation) {
        j0_2 orderedRaw = j0_2.o("SELECT COUNT(id) FROM notifications WHERE read=0", 0);
        return k_2.f(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public final Integer call() throws Exception {
                Cursor cursor = NotificationDaoImpl.this.database.n(orderedRaw);
                try {
                    // Null is returned only when there is no first row or its value is NULL. COUNT
                    // always yields one row, so with nothing unread the result is 0.
                    Integer count = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            count = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return count;
                } finally {
                    cursor.close();
                    orderedRaw.p();
                }
            }
        }, continuation);
    }

    @Override // app.data.servers.NotificationDao
    public final Object markAllAsRead(Continuation<? super Unit> continuation) {
        return k_2.g(this.database, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // The Statement is taken before c(), so the finally hands it back through d()
                // after k(), whatever the update does.
                Statement statement = NotificationDaoImpl.this.markReadAdapter.a();
                NotificationDaoImpl.this.database.c();
                try {
                    statement.executeUpdateDelete();
                    // An exception from the update skips o(), so only a successful update reaches
                    // it before k() runs.
                    NotificationDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.k();
                    NotificationDaoImpl.this.markReadAdapter.d(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.servers.NotificationDao
    public final Object insert(final Notification notification, Continuation<? super Long> continuation) {
        return k_2.g(this.database, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public final Long call() throws Exception {
                // Here c() runs before the Statement is taken, which is the reverse of the order
                // in markAllAsRead and delete.
                NotificationDaoImpl.this.database.c();
                try {
                    NotificationInsertAdapter notificationInsertAdapter = NotificationDaoImpl.this.insertAdapter;
                    Notification entity = notification;
                    Statement statement = notificationInsertAdapter.a();
                    long rowId;
                    // The inner finally hands the Statement back through d() before o() and k()
                    // run, even when binding or executeInsert throws. An exception then skips o().
                    try {
                        notificationInsertAdapter.e(statement, entity);
                        rowId = statement.executeInsert();
                    } finally {
                        notificationInsertAdapter.d(statement);
                    }
                    NotificationDaoImpl.this.database.o();
                    // The value from executeInsert is passed back unchanged, boxed as a Long.
                    return Long.valueOf(rowId);
                } finally {
                    NotificationDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override // app.data.servers.NotificationDao
    public final Object delete(final long id, Continuation<? super Unit> continuation) {
        return k_2.g(this.database, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                Statement statement = NotificationDaoImpl.this.deleteAdapter.a();
                // The id is bound to the single ? before c() is called. An id with no matching row
                // deletes nothing and still returns Unit.
                statement.bindLong(1, id);
                NotificationDaoImpl.this.database.c();
                try {
                    statement.executeUpdateDelete();
                    NotificationDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.k();
                    NotificationDaoImpl.this.deleteAdapter.d(statement);
                }
            }
        }, continuation);
    }
}
