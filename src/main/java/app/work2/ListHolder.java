/*
 * Holds a settable list that PendingTask passes to a query callback.
 */
package app.work2;

import db.Program;

import java.util.ArrayList;

public final class ListHolder implements Program {
    public ArrayList items;


    public ListHolder() {
    }
}
