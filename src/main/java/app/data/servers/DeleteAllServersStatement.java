/*
 * Holds the fixed SQL that removes every row of servers, since WHERE 1 is true for each row.
 */
package app.data.servers;

import app.work2.h0_2;
import app.work2.l0_2;

public final class DeleteAllServersStatement extends l0_2 {
    public DeleteAllServersStatement(final h0_2 __db) {
        super(__db);
    }

    @Override
    
    public String c() {
        return "DELETE FROM servers WHERE 1";
    }
}
