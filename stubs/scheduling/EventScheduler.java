// Stand-in for datatransport's DefaultScheduler.
package scheduling;

public class EventScheduler {
    public eventstore.EventStore eventStore;
    public WorkScheduler workScheduler;
}
