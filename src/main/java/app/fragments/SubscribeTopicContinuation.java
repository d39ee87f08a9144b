/*
 * SuccessContinuation that chains a topic subscription onto a task whose result is a
 * FirebaseMessaging instance. It returns the subscription task, so the chained task completes only
 * when subscribing does. value must be a String topic, or the cast throws ClassCastException.
 */
package app.fragments;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * R8 lambda group: a captured value and a kind. As a SuccessContinuation (kind 5, the value a
 * topic) it subscribes the FirebaseMessaging it is given to that topic.
 */
public final class SubscribeTopicContinuation implements SuccessContinuation<Object, Void> {
    public final Object value;
    public final int kind;

    public SubscribeTopicContinuation(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object messaging) {
        return ((FirebaseMessaging) messaging).subscribeToTopic((String) value);
    }
}
