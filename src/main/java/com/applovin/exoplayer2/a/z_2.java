/*
 * Carries two captured objects and an int kind, casting them according to which callback runs. The
 * reactive function stamps a fetch response with a campaign key and the cache's current time, and
 * the completion listener finishes an intent. The continuation records the outcome of a remote
 * config fetch under a lock. The action either stores a campaigns response or logs and dispatches
 * a message action, and the listener invocation forwards to a static handler.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import campaigns.CampaignsResponse;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import handlers.SuccessHandler;

import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

import messaging.CampaignRepository;
import messaging.DisplayCallbacks;
import messaging.FetchResponse;
import messaging.ListenerRegistry;
import messaging.MetricsLogger;
import messaging.ResponseCache;

import model.CampaignState;
import model.InAppMessage;
import model.MessageAction;

import service.IntentProcessor;

public final class z_2 implements p_2.a_2, Action, Function, OnCompleteListener, Continuation {
    /**
     * Only run reads c: kind 1 stores the response, and any other value handles a message action.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public z_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        ResponseCache cache = (ResponseCache) this.d;
        CampaignState state = (CampaignState) this.e;
        FetchResponse response = (FetchResponse) input;
        FetchResponse empty = ResponseCache.EMPTY;
        // The key comes from the captured state, and the time is read from the cache at the moment
        // the function is applied.
        return response.withUpdate(state.getKey(), cache.now());
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        IntentProcessor processor = (IntentProcessor) this.d;
        Intent intent = (Intent) this.e;
        int counter = IntentProcessor.counter;
        // The intent is finished whether the task succeeded or failed, since the task is never
        // inspected.
        processor.finish(intent);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.d;
        Date date = (Date) this.e;
        int[] table = com.google.firebase.remoteconfig.internal.a_2.j;
        // Success writes status -1 along with the date's time; a throttling exception writes 2;
        // any other exception writes 1; a failed task with a null exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Each edit is made while holding metadata.b, so it is serialized with any other code
            // that holds the same lock.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The original task is returned unchanged, so the continuation passes its result on.
        return task;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.c) {
            case 1:
                ((CampaignRepository) this.d).latestResponse = (CampaignsResponse) this.e;
                return;
            default: {
                DisplayCallbacks callbacks = (DisplayCallbacks) this.d;
                MessageAction action = (MessageAction) this.e;
                MetricsLogger logger = callbacks.metricsLogger;
                InAppMessage message = callbacks.message;
                // When logging is suppressed, neither the id-based event nor fiam_action is
                // logged, yet the registered listeners below are still notified.
                if (!message.metadata.suppressLogging) {
                    // The id-based event is sent only once the installation id task succeeds, so
                    // it may be logged after fiam_action.
                    logger.installations.getId().addOnSuccessListener(new SuccessHandler(logger, message, 6));
                    logger.logEvent(message, "fiam_action", true);
                }
                // Each registration gets its own task on the shared static executor, which
                // receives the message and the action.
                for (ListenerRegistry.Registration registration : logger.listenerRegistry.registrations.values()) {
                    ThreadPoolExecutor executor = ListenerRegistry.EXECUTOR;
                    executor.execute(new com.applovin.exoplayer2.h.e0_2(registration, message, action, 1));
                }
                return;
            }
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        // Forwards the two captured objects, together with the listener cast to b_2, to a_2.V.
        a_2.V((b_2.a_2) this.d, (ac_2) this.e, (b_2) listener);
    }
}
