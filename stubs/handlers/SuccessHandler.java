// Stand-in for an R8 lambda group of FIAM (a success listener with a logger, a message and a kind).
package handlers;

import com.google.android.gms.tasks.OnSuccessListener;

public class SuccessHandler implements OnSuccessListener {
    public final messaging.MetricsLogger logger;
    public final model.InAppMessage message;
    public final int kind;
    public Object result;

    public SuccessHandler(messaging.MetricsLogger logger, model.InAppMessage message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override public void onSuccess(Object value) { result = value; }
}
