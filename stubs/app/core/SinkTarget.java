// Stand-in for the ads SDK's log target.
package app.core;

public class SinkTarget {
}
