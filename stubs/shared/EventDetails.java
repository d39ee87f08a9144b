// Stand-in for the ads SDK's event details.
package shared;

public class EventDetails {
}
