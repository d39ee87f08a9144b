/*
 * Binds a Server's fields to the fourteen placeholders of an INSERT OR REPLACE into servers. c()
 * supplies the SQL, and e() fills positions 1 to 14 in the same order as the column list in that
 * SQL, so adding or moving a column means changing both. Booleans are written as 1 or 0, and null
 * text fields as SQL NULL.
 */
package app.data.servers;

import com.obrorex.indianvpn.data.models.Server;

import app.work2.h0_2;
import app.work2.q_2;

import db.Statement;

public final class ServerInsertionAdapter extends q_2<Server> {
    @Override
    public void e(final Statement statement, final Server entity) {
        // The Server's own id is always bound at position 1, so the row is written with that id.
        statement.bindLong(1, entity.getId());
        // Each nullable text column branches on null, so bindString() never receives a null
        // value.
        if (entity.getCountryCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getCountryCode());
        }
        statement.bindLong(3, entity.getOrder());
        statement.bindLong(4, entity.getFreeConnectDuration());
        if (entity.getIp() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getIp());
        }
        statement.bindLong(6, entity.getPort());
        if (entity.getUsername() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getUsername());
        }
        if (entity.getPassword() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPassword());
        }
        if (entity.getCity() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getCity());
        }
        statement.bindLong(10, entity.getConnectedDevices());
        final int _tmp;
        // true is stored as 1 and false as 0, and the DAO's reads turn any nonzero value back into
        // true.
        _tmp = entity.getUseFile() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getProtocol() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getProtocol());
        }
        final int _tmp_1;
        _tmp_1 = entity.isFree() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // ping goes last, at position 14, matching the final column named in the SQL.
        statement.bindLong(14, entity.getPing());
    }

    public ServerInsertionAdapter(final h0_2 __db) {
        super(__db);
    }

    @Override
    
    public String c() {
        return "INSERT OR REPLACE INTO `servers` (`id`,`countryCode`,`order`,`freeConnectDuration`,`ip`,`port`,`username`,`password`,`city`,`connectedDevices`,`useFile`,`protocol`,`isFree`,`ping`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
