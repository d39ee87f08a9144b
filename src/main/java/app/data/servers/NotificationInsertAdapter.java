/*
 * Binds a Notification's five fields to the parameters of the INSERT OR REPLACE returned by c().
 */
package app.data.servers;

import db.Statement;

import com.obrorex.indianvpn.data.models.Notification;

import app.work2.h0_2;
import app.work2.q_2;

public final class NotificationInsertAdapter extends q_2 {
    public NotificationInsertAdapter(h0_2 database) {
        super(database);
    }

    @Override // w1.q_2
    public final String c() {
        // nullif turns a bound id of 0 into NULL and passes any other id through unchanged. For
        // example, id 0 reaches the table as NULL and id 7 as 7.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`body`,`receiveTime`,`read`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override // w1.q_2
    public final void e(Statement statement, Object value) {
        Notification notification = (Notification) value;
        statement.bindLong(1, notification.getId());
        // A null title or body is bound with bindNull rather than passed to bindString.
        if (notification.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, notification.getTitle());
        }
        if (notification.getBody() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, notification.getBody());
        }
        statement.bindLong(4, notification.getReceiveTime());
        // read is bound as 1 for true and 0 for false, which matches the nonzero check used when
        // rows are read back.
        statement.bindLong(5, notification.getRead() ? 1L : 0L);
    }
}
