// Stand-in for Firebase Cloud Messaging's instance: keeps the topics this app subscribes to.
// There is no push host: a message is delivered to the FirebaseMessagingService (see there).
package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The application context (read by app.work2.TaskRunnable). */
    public Context context;
    /** The topics subscriber task; it completes with this instance. */
    public final Task<Object> topicsSubscriberTask = Tasks.forResult((Object) this);
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return getInstance();
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Only records the topic locally, whereas the real call registers the subscription with
        // the server and may fail.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
