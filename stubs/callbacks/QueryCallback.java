// Stand-in for Room's QueryCallback.
package callbacks;

public interface QueryCallback {
    void onQuery();
}
