// Stand-in for FIAM's RateLimit record.
package records;

public class RateLimitList {
    public final Object limits;
    public RateLimitList(Object limits) { this.limits = limits; }
    public Object getLimits() { return limits; }
}
