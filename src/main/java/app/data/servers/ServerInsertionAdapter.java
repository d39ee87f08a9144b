package app.data.servers;

import com.obrorex.indianvpn.data.models.Server;

import app.work2.h0_2;
import app.work2.q_2;

/**
 * Binds a Server to the INSERT statement returned by c(). Bind positions 1 to 14 must follow that
 * SQL's column list exactly, so adding or reordering a column means changing both places.
 */
public final class ServerInsertionAdapter extends q_2<Server> {
    @Override
    public void e(final a2.g_2 statement, final Server entity) {
        statement.R(1, entity.getId());
        // Each nullable text column branches on null, so t() never receives a null value.
        if (entity.getCountryCode() == null) {
            statement.p0(2);
        } else {
            statement.t(2, entity.getCountryCode());
        }
        statement.R(3, entity.getOrder());
        statement.R(4, entity.getFreeConnectDuration());
        if (entity.getIp() == null) {
            statement.p0(5);
        } else {
            statement.t(5, entity.getIp());
        }
        statement.R(6, entity.getPort());
        if (entity.getUsername() == null) {
            statement.p0(7);
        } else {
            statement.t(7, entity.getUsername());
        }
        if (entity.getPassword() == null) {
            statement.p0(8);
        } else {
            statement.t(8, entity.getPassword());
        }
        if (entity.getCity() == null) {
            statement.p0(9);
        } else {
            statement.t(9, entity.getCity());
        }
        statement.R(10, entity.getConnectedDevices());
        final int _tmp;
        // Booleans are written as 1 or 0.
        _tmp = entity.getUseFile() ? 1 : 0;
        statement.R(11, _tmp);
        if (entity.getProtocol() == null) {
            statement.p0(12);
        } else {
            statement.t(12, entity.getProtocol());
        }
        final int _tmp_1;
        _tmp_1 = entity.isFree() ? 1 : 0;
        statement.R(13, _tmp_1);
        // Ping is bound here even though the Server constructor does not take it; the DAO restores
        // it through setPing.
        statement.R(14, entity.getPing());
    }

    public ServerInsertionAdapter(final h0_2 __db) {
        super(__db);
    }

    @Override
    
    public String c() {
        return "INSERT OR REPLACE INTO `servers` (`id`,`countryCode`,`order`,`freeConnectDuration`,`ip`,`port`,`username`,`password`,`city`,`connectedDevices`,`useFile`,`protocol`,`isFree`,`ping`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
