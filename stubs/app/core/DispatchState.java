// Stand-in for ExoPlayer's AnalyticsListener.EventTime.
package app.core;

public class DispatchState {
}
