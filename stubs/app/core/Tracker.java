// Stand-in for the ads SDK's close tracker.
package app.core;

public class Tracker {
    public int count;
    public void record() { count++; }
}
