// Stand-in for Room's QueryCallback.
package callbacks;

import java.util.List;

public interface QueryCallback {
    void onQuery();

    /** The query that ran, with its bound arguments. */
    default void onQuery(String sql, List<Object> bindArgs) {
        // Room declares only this two-argument method.
        onQuery();
    }
}
