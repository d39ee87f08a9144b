// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (renamed db.SimpleQuery): SQL plus arguments,
// bound by type when the cursor is created.
package db;

public class SimpleQuery implements Query {
    private final String sql;
    protected final Object[] args;

    public SimpleQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(Program program) {
        if (args == null) return;
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            int index = i + 1;
            // Other objects bind via toString, whereas androidx throws IllegalArgumentException
            // for unsupported argument types.
            if (a == null) program.bindNull(index);
            else if (a instanceof byte[]) program.bindBlob(index, (byte[]) a);
            else if (a instanceof Float || a instanceof Double) program.bindDouble(index, ((Number) a).doubleValue());
            else if (a instanceof Number) program.bindLong(index, ((Number) a).longValue());
            else if (a instanceof Boolean) program.bindLong(index, (Boolean) a ? 1 : 0);
            else program.bindString(index, a.toString());
        }
    }
}
