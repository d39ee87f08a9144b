// Stand-in for Room's RoomSQLiteQuery (obfuscated app.work2.j0_2): a query with argCount arguments
// bound by index (R = long); o = acquire, p = release.
package app.work2;

import db.SimpleQuery;

public final class j0_2 extends SimpleQuery {
    private j0_2(String sql, int argCount) { super(sql, new Object[argCount]); }

    public static j0_2 o(String sql, int argCount) { return new j0_2(sql, argCount); }

    public void R(int index, long value) { args[index - 1] = value; }

    /**
     * Empty here, while Room's release returns the query to a shared pool.
     */
    public void p() { }
}
