// Stand-in for a queued item.
package app.core;

public class Item {
}
