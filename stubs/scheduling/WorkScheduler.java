// Stand-in for datatransport's WorkScheduler.
package scheduling;

public interface WorkScheduler {
    void schedule(transport.TransportContext context, int attempt);
}
