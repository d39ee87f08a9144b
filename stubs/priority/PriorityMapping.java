// Stand-in for datatransport's PriorityMapping (Priority to int).
package priority;

import transport.Priority;

public class PriorityMapping {
    public static int toInt(Priority priority) {
        switch (priority) {
            case DEFAULT: return 0;
            case VERY_LOW: return 1;
            default: return 2;
        }
    }
}
