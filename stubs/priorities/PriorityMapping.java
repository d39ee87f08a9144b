// Stand-in for datatransport's PriorityMapping (int to Priority).
package priorities;

import transport.Priority;

public class PriorityMapping {
    public static Priority valueOf(int value) {
        switch (value) {
            case 0: return Priority.DEFAULT;
            case 1: return Priority.VERY_LOW;
            case 2: return Priority.HIGHEST;
            default: throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
