// Stand-in for FIAM's DisplayCallbacksImpl.
package messaging;

public class DisplayCallbacks {
    public MetricsLogger metricsLogger;
    public model.InAppMessage message;
}
