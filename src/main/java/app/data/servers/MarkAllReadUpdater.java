/*
 * Supplies, through c(), an UPDATE that sets read to 1 on every notifications row, because WHERE 1
 * matches all rows.
 */
package app.data.servers;

import app.work2.h0_2;
import app.work2.l0_2;

public final class MarkAllReadUpdater extends l0_2 {
    public MarkAllReadUpdater(h0_2 database) {
        super(database);
    }

    @Override // w1.l0_2
    public final String c() {
        return "UPDATE notifications SET read=1 WHERE 1";
    }
}
