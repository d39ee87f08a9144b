/*
 * Stores and reads Server rows in the servers table. The two writes, insertAll and deleteAll, put
 * their work in a Callable that k_2.g runs with the continuation. Inside, the work sits between
 * __db calls c(), o() and k(). The five reads build a j0_2 query and hand a Callable, a fresh
 * CancellationSignal and the continuation to k_2.f. Each read maps cursor columns to a Server by
 * column name. The single-row reads give null when nothing matches, while getAllServers gives a
 * list that may be empty, and every read closes its cursor and calls p() on its query in a
 * finally.
 */
package app.data.servers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.k_2;

import com.obrorex.indianvpn.data.models.Server;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.work2.h0_2;
import app.work2.j0_2;

import db.Statement;

import y1.b_2;

public final class ServerDaoImpl implements ServerDao {
    /**
     * Database handle shared by both statement helpers and every method here: the writes call c(),
     * o() and k() on it, and the reads pass their queries to n().
     */
    public final h0_2 __db;

    /**
     * Built once and reused by every insertAll call; a() supplies the Statement and d() hands it
     * back once the loop is done.
     */
    public final ServerInsertionAdapter __insertionAdapterOfServer;

    /**
     * Reused by every deleteAll call; its Statement is taken with a() and returned with d().
     */
    public final DeleteAllServersStatement __preparedStmtOfDeleteAll;

    /**
     * Both helpers get the same __db as this DAO, so inserts, deletes and queries all run against
     * one database.
     */
    public ServerDaoImpl(h0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfServer = new ServerInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllServersStatement(__db);
    }

    @Override
    public Object insertAll(final List<Server> servers, Continuation<? super Unit> continuation) {
        // The method returns whatever k_2.g returns for this Callable and continuation, not Unit
        // directly.
        return k_2.g(__db, (Callable<Unit>)() -> {
            // c() comes first and k() sits in the outer finally, so k() runs after a normal return
            // and after any exception from a() or the loop. o() is reached only when every server
            // was inserted without throwing.
            __db.c();
            try {
                // One Statement serves the whole list. Each pass rebinds all fourteen parameters
                // before executing, so no value from the previous server carries over.
                final Statement _stmt = __insertionAdapterOfServer.a();
                try {
                    // Servers are inserted in list order, with one execute per element.
                    for (Server _entity : servers) {
                        // e() binds all fourteen columns of the current server and executeInsert() runs
                        // that binding. Because the SQL is INSERT OR REPLACE, a server that
                        // conflicts with an existing row on a unique column replaces that row, and
                        // if two entries in the list conflict, the later one wins.
                        __insertionAdapterOfServer.e(_stmt, _entity);
                        _stmt.executeInsert();
                    }
                } finally {
                    // This inner finally returns the statement through d() even if an insert threw
                    // part way through the list, before the outer finally runs k().
                    __insertionAdapterOfServer.d(_stmt);
                }
                // Placed after the inner try so that a failing insert skips it. With an empty list
                // the loop does nothing and o() is still called.
                __db.o();
                // Unit.INSTANCE is the Callable's only value, so callers get no count of inserted
                // rows.
                return Unit.INSTANCE;
            } finally {
                __db.k();
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return k_2.g(__db, (Callable<Unit>)() -> {
            // Here the statement is fetched before c(), so the finally returns it after k(). Keep
            // d() in the finally so the statement is handed back even when executeUpdateDelete()
            // throws.
            final Statement _stmt = __preparedStmtOfDeleteAll.a();
            // Same c(), o(), k() order as insertAll: o() runs only if executeUpdateDelete()
            // returns normally.
            __db.c();
            try {
                // Runs the DELETE with WHERE 1, removing every row; the returned row count is not
                // used.
                _stmt.executeUpdateDelete();
                __db.o();
                return Unit.INSTANCE;
            } finally {
                __db.k();
                __preparedStmtOfDeleteAll.d(_stmt);
            }
        }, continuation);
    }

    @Override
    public Object getServerById(final int serverId, Continuation<? super Server> continuation) {
        // The single ? takes serverId. The second argument to j0_2.o is 1 here, matching that
        // count, while the queries without a placeholder pass 0.
        final String _sql = "SELECT * FROM servers WHERE id = ?";
        final j0_2 _statement = j0_2.o(_sql, 1);
        int _argIndex = 1;
        // Parameter positions start at 1, so serverId fills the first and only placeholder.
        _statement.R(_argIndex, serverId);
        // A new CancellationSignal is made on each call and passed to k_2.f along with the
        // Callable and the continuation.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.f(__db, _cancellationSignal, new Callable<Server>() {
            @Override
            
            public Server call() throws Exception {
                // n() runs the query and yields the cursor. The finally below closes the cursor
                // and calls p() on the query on every path, including when mapping throws.
                final Cursor _cursor = __db.n(_statement);
                try {
                    // Columns are found by name through b_2.a, so the column order that SELECT *
                    // returns does not matter. All fourteen indices are looked up once, before any
                    // row is read.
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfCountryCode = b_2.a(_cursor, "countryCode");
                    final int _cursorIndexOfOrder = b_2.a(_cursor, "order");
                    final int _cursorIndexOfFreeConnectDuration = b_2.a(_cursor, "freeConnectDuration");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfPort = b_2.a(_cursor, "port");
                    final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
                    final int _cursorIndexOfPassword = b_2.a(_cursor, "password");
                    final int _cursorIndexOfCity = b_2.a(_cursor, "city");
                    final int _cursorIndexOfConnectedDevices = b_2.a(_cursor, "connectedDevices");
                    final int _cursorIndexOfUseFile = b_2.a(_cursor, "useFile");
                    final int _cursorIndexOfProtocol = b_2.a(_cursor, "protocol");
                    final int _cursorIndexOfIsFree = b_2.a(_cursor, "isFree");
                    final int _cursorIndexOfPing = b_2.a(_cursor, "ping");
                    final Server _result;
                    // moveToFirst() is false when no server has this id, which makes the result
                    // null. When it is true, only that first row is mapped.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        // Text columns are checked with isNull first, so a NULL cell maps to a
                        // null String field.
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final int _tmpOrder;
                        // Integer columns are read with getInt and no null check, so they are
                        // taken exactly as the cursor gives them.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpFreeConnectDuration;
                        _tmpFreeConnectDuration = _cursor.getInt(_cursorIndexOfFreeConnectDuration);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final int _tmpConnectedDevices;
                        _tmpConnectedDevices = _cursor.getInt(_cursorIndexOfConnectedDevices);
                        final boolean _tmpUseFile;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseFile);
                        // useFile is stored as an integer and any nonzero value counts as true.
                        // For example, 1 gives true and 0 gives false.
                        _tmpUseFile = _tmp != 0;
                        final String _tmpProtocol;
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _tmpProtocol = null;
                        } else {
                            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        final boolean _tmpIsFree;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                        // isFree follows the same rule as useFile: nonzero means true.
                        _tmpIsFree = _tmp_1 != 0;
                        // The constructor takes thirteen values, everything except ping. So ping
                        // is read afterwards and applied with setPing().
                        _result = new Server(_tmpId,_tmpCountryCode,_tmpOrder,_tmpFreeConnectDuration,_tmpIp,_tmpPort,_tmpUsername,_tmpPassword,_tmpCity,_tmpConnectedDevices,_tmpUseFile,_tmpProtocol,_tmpIsFree);
                        final long _tmpPing;
                        // ping is the only column read with getLong; every other numeric column
                        // uses getInt.
                        _tmpPing = _cursor.getLong(_cursorIndexOfPing);
                        _result.setPing(_tmpPing);
                    } else {
                        // When no row matches, the caller receives null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before p() is called on the query. Both steps run
                    // whether the row was found, was missing, or failed to map.
                    _cursor.close();
                    _statement.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllServers(Continuation<? super List<Server>> continuation) {
        // order is wrapped in backticks because ORDER is an SQL keyword. Rows come back with the
        // smallest order value first.
        final String _sql = "SELECT * FROM servers ORDER BY `order` ASC";
        // There is no placeholder, so the count passed is 0 and nothing is bound.
        final j0_2 _statement = j0_2.o(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.f(__db, _cancellationSignal, new Callable<List<Server>>() {
            @Override
            
            public List<Server> call() throws Exception {
                final Cursor _cursor = __db.n(_statement);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfCountryCode = b_2.a(_cursor, "countryCode");
                    final int _cursorIndexOfOrder = b_2.a(_cursor, "order");
                    final int _cursorIndexOfFreeConnectDuration = b_2.a(_cursor, "freeConnectDuration");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfPort = b_2.a(_cursor, "port");
                    final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
                    final int _cursorIndexOfPassword = b_2.a(_cursor, "password");
                    final int _cursorIndexOfCity = b_2.a(_cursor, "city");
                    final int _cursorIndexOfConnectedDevices = b_2.a(_cursor, "connectedDevices");
                    final int _cursorIndexOfUseFile = b_2.a(_cursor, "useFile");
                    final int _cursorIndexOfProtocol = b_2.a(_cursor, "protocol");
                    final int _cursorIndexOfIsFree = b_2.a(_cursor, "isFree");
                    final int _cursorIndexOfPing = b_2.a(_cursor, "ping");
                    // The list is sized to the cursor's row count up front. An empty table yields
                    // an empty list, never null.
                    final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext() lands on
                    // row one and the loop stops after the last row. Each row becomes its own
                    // Server, added in cursor order.
                    while (_cursor.moveToNext()) {
                        final Server _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpFreeConnectDuration;
                        _tmpFreeConnectDuration = _cursor.getInt(_cursorIndexOfFreeConnectDuration);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final int _tmpConnectedDevices;
                        _tmpConnectedDevices = _cursor.getInt(_cursorIndexOfConnectedDevices);
                        final boolean _tmpUseFile;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseFile);
                        _tmpUseFile = _tmp != 0;
                        final String _tmpProtocol;
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _tmpProtocol = null;
                        } else {
                            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        final boolean _tmpIsFree;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                        _tmpIsFree = _tmp_1 != 0;
                        // Each row gets a new Server. Its ping is set before it is added, so every
                        // list entry carries its stored ping.
                        _item = new Server(_tmpId,_tmpCountryCode,_tmpOrder,_tmpFreeConnectDuration,_tmpIp,_tmpPort,_tmpUsername,_tmpPassword,_tmpCity,_tmpConnectedDevices,_tmpUseFile,_tmpProtocol,_tmpIsFree);
                        final long _tmpPing;
                        _tmpPing = _cursor.getLong(_cursorIndexOfPing);
                        _item.setPing(_tmpPing);
                        _result.add(_item);
                    }
                    // The filled list is returned, and the finally still closes the cursor and
                    // calls p().
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRandomServer(Continuation<? super Server> continuation) {
        // The inner query orders rows by RANDOM() and keeps one id, and the outer query fetches
        // the full row with that id. On an empty table the inner query yields no id, so the outer
        // one yields no rows.
        final String _sql = ""
                + "SELECT * FROM servers WHERE id IN (SELECT id FROM servers ORDER BY RANDOM() LIMIT 1)";
        final j0_2 _statement = j0_2.o(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.f(__db, _cancellationSignal, new Callable<Server>() {
            @Override
            
            public Server call() throws Exception {
                final Cursor _cursor = __db.n(_statement);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfCountryCode = b_2.a(_cursor, "countryCode");
                    final int _cursorIndexOfOrder = b_2.a(_cursor, "order");
                    final int _cursorIndexOfFreeConnectDuration = b_2.a(_cursor, "freeConnectDuration");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfPort = b_2.a(_cursor, "port");
                    final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
                    final int _cursorIndexOfPassword = b_2.a(_cursor, "password");
                    final int _cursorIndexOfCity = b_2.a(_cursor, "city");
                    final int _cursorIndexOfConnectedDevices = b_2.a(_cursor, "connectedDevices");
                    final int _cursorIndexOfUseFile = b_2.a(_cursor, "useFile");
                    final int _cursorIndexOfProtocol = b_2.a(_cursor, "protocol");
                    final int _cursorIndexOfIsFree = b_2.a(_cursor, "isFree");
                    final int _cursorIndexOfPing = b_2.a(_cursor, "ping");
                    final Server _result;
                    // Only the first row is read, so if several rows shared the chosen id the
                    // others would be skipped. With no rows the result is null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpFreeConnectDuration;
                        _tmpFreeConnectDuration = _cursor.getInt(_cursorIndexOfFreeConnectDuration);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final int _tmpConnectedDevices;
                        _tmpConnectedDevices = _cursor.getInt(_cursorIndexOfConnectedDevices);
                        final boolean _tmpUseFile;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseFile);
                        _tmpUseFile = _tmp != 0;
                        final String _tmpProtocol;
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _tmpProtocol = null;
                        } else {
                            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        final boolean _tmpIsFree;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                        _tmpIsFree = _tmp_1 != 0;
                        _result = new Server(_tmpId,_tmpCountryCode,_tmpOrder,_tmpFreeConnectDuration,_tmpIp,_tmpPort,_tmpUsername,_tmpPassword,_tmpCity,_tmpConnectedDevices,_tmpUseFile,_tmpProtocol,_tmpIsFree);
                        final long _tmpPing;
                        _tmpPing = _cursor.getLong(_cursorIndexOfPing);
                        _result.setPing(_tmpPing);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getFastestByDevices(Continuation<? super Server> continuation) {
        // ASC applies only to ping, but connectedDevices also sorts ascending by default. Fewest
        // devices wins and ping only breaks ties: between (devices 1, ping 300) and (devices 2,
        // ping 50) the first is returned, and between (devices 1, ping 300) and (devices 1, ping
        // 80) the second is.
        final String _sql = "SELECT * FROM servers ORDER BY connectedDevices, ping ASC LIMIT 1";
        final j0_2 _statement = j0_2.o(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.f(__db, _cancellationSignal, new Callable<Server>() {
            @Override
            
            public Server call() throws Exception {
                final Cursor _cursor = __db.n(_statement);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfCountryCode = b_2.a(_cursor, "countryCode");
                    final int _cursorIndexOfOrder = b_2.a(_cursor, "order");
                    final int _cursorIndexOfFreeConnectDuration = b_2.a(_cursor, "freeConnectDuration");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfPort = b_2.a(_cursor, "port");
                    final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
                    final int _cursorIndexOfPassword = b_2.a(_cursor, "password");
                    final int _cursorIndexOfCity = b_2.a(_cursor, "city");
                    final int _cursorIndexOfConnectedDevices = b_2.a(_cursor, "connectedDevices");
                    final int _cursorIndexOfUseFile = b_2.a(_cursor, "useFile");
                    final int _cursorIndexOfProtocol = b_2.a(_cursor, "protocol");
                    final int _cursorIndexOfIsFree = b_2.a(_cursor, "isFree");
                    final int _cursorIndexOfPing = b_2.a(_cursor, "ping");
                    final Server _result;
                    // LIMIT 1 leaves at most one row, and an empty table makes the result null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpFreeConnectDuration;
                        _tmpFreeConnectDuration = _cursor.getInt(_cursorIndexOfFreeConnectDuration);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final int _tmpConnectedDevices;
                        _tmpConnectedDevices = _cursor.getInt(_cursorIndexOfConnectedDevices);
                        final boolean _tmpUseFile;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseFile);
                        _tmpUseFile = _tmp != 0;
                        final String _tmpProtocol;
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _tmpProtocol = null;
                        } else {
                            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        final boolean _tmpIsFree;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                        _tmpIsFree = _tmp_1 != 0;
                        _result = new Server(_tmpId,_tmpCountryCode,_tmpOrder,_tmpFreeConnectDuration,_tmpIp,_tmpPort,_tmpUsername,_tmpPassword,_tmpCity,_tmpConnectedDevices,_tmpUseFile,_tmpProtocol,_tmpIsFree);
                        final long _tmpPing;
                        _tmpPing = _cursor.getLong(_cursorIndexOfPing);
                        _result.setPing(_tmpPing);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getFastestByPing(Continuation<? super Server> continuation) {
        // This reverses the priority of getFastestByDevices: the lowest ping wins and
        // connectedDevices only breaks ties. Between (ping 50, devices 2) and (ping 300, devices
        // 1) the first is returned, and between (ping 50, devices 2) and (ping 50, devices 1) the
        // second is. Rows equal on both columns come back in an order SQL leaves unspecified.
        final String _sql = "SELECT * FROM servers ORDER BY ping, connectedDevices ASC LIMIT 1";
        final j0_2 _statement = j0_2.o(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return k_2.f(__db, _cancellationSignal, new Callable<Server>() {
            @Override
            
            public Server call() throws Exception {
                final Cursor _cursor = __db.n(_statement);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfCountryCode = b_2.a(_cursor, "countryCode");
                    final int _cursorIndexOfOrder = b_2.a(_cursor, "order");
                    final int _cursorIndexOfFreeConnectDuration = b_2.a(_cursor, "freeConnectDuration");
                    final int _cursorIndexOfIp = b_2.a(_cursor, "ip");
                    final int _cursorIndexOfPort = b_2.a(_cursor, "port");
                    final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
                    final int _cursorIndexOfPassword = b_2.a(_cursor, "password");
                    final int _cursorIndexOfCity = b_2.a(_cursor, "city");
                    final int _cursorIndexOfConnectedDevices = b_2.a(_cursor, "connectedDevices");
                    final int _cursorIndexOfUseFile = b_2.a(_cursor, "useFile");
                    final int _cursorIndexOfProtocol = b_2.a(_cursor, "protocol");
                    final int _cursorIndexOfIsFree = b_2.a(_cursor, "isFree");
                    final int _cursorIndexOfPing = b_2.a(_cursor, "ping");
                    final Server _result;
                    // With no rows the result is null; otherwise the single row is mapped the same
                    // way as in the other lookups.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpFreeConnectDuration;
                        _tmpFreeConnectDuration = _cursor.getInt(_cursorIndexOfFreeConnectDuration);
                        final String _tmpIp;
                        if (_cursor.isNull(_cursorIndexOfIp)) {
                            _tmpIp = null;
                        } else {
                            _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        }
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final int _tmpConnectedDevices;
                        _tmpConnectedDevices = _cursor.getInt(_cursorIndexOfConnectedDevices);
                        final boolean _tmpUseFile;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseFile);
                        _tmpUseFile = _tmp != 0;
                        final String _tmpProtocol;
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _tmpProtocol = null;
                        } else {
                            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        final boolean _tmpIsFree;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                        _tmpIsFree = _tmp_1 != 0;
                        _result = new Server(_tmpId,_tmpCountryCode,_tmpOrder,_tmpFreeConnectDuration,_tmpIp,_tmpPort,_tmpUsername,_tmpPassword,_tmpCity,_tmpConnectedDevices,_tmpUseFile,_tmpProtocol,_tmpIsFree);
                        final long _tmpPing;
                        _tmpPing = _cursor.getLong(_cursorIndexOfPing);
                        _result.setPing(_tmpPing);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.p();
                }
            }
        }, continuation);
    }
}
