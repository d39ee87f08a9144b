// Stand-in for the ads SDK's scheduler provider.
package app.core;

public interface SchedulerSource extends ValueSource {
}
