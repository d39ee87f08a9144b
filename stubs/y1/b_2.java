// Stand-in for Room's CursorUtil (obfuscated y1.b_2): a(cursor, name) = getColumnIndexOrThrow.
package y1;

import android.database.Cursor;

public final class b_2 {
    private b_2() { }

    /**
     * Unlike Room's CursorUtil, this does not retry with the name in backticks before throwing.
     */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
