/*
 * Supplies, through c(), the SQL that deletes the notifications row whose id is bound to its
 * single parameter.
 */
package app.data.servers;

import app.work2.h0_2;
import app.work2.l0_2;

public final class DeleteNotificationStatement extends l0_2 {
    public DeleteNotificationStatement(h0_2 database) {
        super(database);
    }

    @Override // w1.l0_2
    public final String c() {
        return "DELETE FROM notifications WHERE id=?";
    }
}
