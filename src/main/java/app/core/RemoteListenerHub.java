/*
 * Receives lifecycle, failure, reward, details and action events and relays each to the delegates
 * currently held in its atomic references. Events that have a remote counterpart also go to the
 * remote listener. Explicit null checks skip an absent remote listener. Remote calls catch
 * RemoteException and NullPointerException and only log them, so in onCompleted the later playback
 * callback still runs after a remote failure.
 */
package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fans events out to the registered callbacks and forwards them to the remote listener.
 */
public final class RemoteListenerHub implements client.ActionListener, LifecycleListener, FailureListener, ErrorListener, RewardListener, DetailsListener, ChainedListener, IdleListener {
    public final Tracker tracker;
    /**
     * Each reference holds one delegate at a time and can be swapped from any thread; only
     * actionListenerRef is set by this class.
     */
    public final AtomicReference actionListenerRef = new AtomicReference<>();
    public final AtomicReference loadCallbackRef = new AtomicReference<>();
    public final AtomicReference playbackCallbackRef = new AtomicReference<>();
    public final AtomicReference remoteListenerRef = new AtomicReference<>();
    public final AtomicReference rewardHandlerRef = new AtomicReference<>();
    public final AtomicReference rewardReporterRef = new AtomicReference<>();
    public final AtomicReference detailsListenerRef = new AtomicReference<>();

    public RemoteListenerHub(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void setNext(ChainedListener next) {
        throw null;
    }

    @Override
    public final void onClosed() {
        // Order on close: the tracker records first, then the playback callback is told, then the
        // remote listener.
        this.tracker.record();
        util.RefUtils.ifPresent(this.playbackCallbackRef, callback -> ((PlaybackCallback) callback).handleClosed());
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyClosed();
            } catch (RemoteException e) {
                // Remote failures are logged and swallowed, so the event method returns normally.
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                // A NullPointerException thrown from the delegate is also logged rather than
                // propagated.
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onOpened() {
        // Opened, started and loaded events reach only the remote listener; no local callback is
        // told.
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyOpened();
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onFailed(shared.ErrorInfo error) {
        int code = error.code;
        // The load callback gets two notifications in order: first the full error tagged 4, then
        // only its code.
        util.RefUtils.ifPresent(this.loadCallbackRef, new ErrorAction(error, 4));
        util.RefUtils.ifPresent(this.loadCallbackRef, new CodeAction(code));
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                // The remote listener receives just the numeric code, not the rest of the error.
                listener.notifyFailed(code);
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onStarted() {
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyStarted();
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onShown() {
        // The load callback is told before the remote listener.
        util.RefUtils.ifPresent(this.loadCallbackRef, callback -> ((LoadCallback) callback).handleShown());
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyShown();
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onShowFailed(shared.ErrorInfo error) {
        // Show failures reach only the playback callback, twice: an ErrorNotifier and then an
        // ErrorForwarder; the remote listener is not notified.
        util.RefUtils.ifPresent(this.playbackCallbackRef, new ErrorNotifier(error, 11));
        util.RefUtils.ifPresent(this.playbackCallbackRef, new ErrorForwarder(error, 2));
    }

    @Override
    public final void onLoaded() {
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyLoaded();
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onRestarted() {
        // Restarts reach only the playback callback.
        util.RefUtils.ifPresent(this.playbackCallbackRef, callback -> ((PlaybackCallback) callback).handleRestarted());
    }

    @Override
    public final void onRewarded(Reward reward, String first, String second) {
        // A reward fans out in this order: playback callback, reward handler with both strings,
        // remote listener, reward reporter. The remote listener is reached through ifPresent and a
        // ValueAction rather than the guarded try block used elsewhere.
        util.RefUtils.ifPresent(this.playbackCallbackRef, new RewardAction(reward, 20));
        util.RefUtils.ifPresent(this.rewardHandlerRef, new RewardReport(reward, first, second));
        util.RefUtils.ifPresent(this.remoteListenerRef, new ValueAction(reward, 14));
        util.RefUtils.ifPresent(this.rewardReporterRef, new RewardForwarder(reward, first, second, 2));
    }

    @Override
    public final void onCompleted() {
        // The playback callback is invoked on both sides of the remote notification: first with
        // CompletionAction, then through handleCompleted.
        util.RefUtils.ifPresent(this.playbackCallbackRef, CompletionAction.INSTANCE);
        RemoteListener listener = (RemoteListener) this.remoteListenerRef.get();
        if (listener != null) {
            try {
                listener.notifyCompleted();
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        util.RefUtils.ifPresent(this.playbackCallbackRef, callback -> ((PlaybackCallback) callback).handleCompleted());
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDetails(shared.EventDetails details) {
        // Details reach only the details listener.
        util.RefUtils.ifPresent(this.detailsListenerRef, new ValueAction(details, 13));
    }

    public final void setActionListener(client.ActionListener listener) {
        // A later set replaces the previous listener for subsequent onAction calls; passing null
        // clears the reference.
        this.actionListenerRef.set(listener);
    }

    @Override
    public final void onAction() {
        util.RefUtils.ifPresent(this.actionListenerRef, delegate -> ((client.ActionListener) delegate).onAction());
    }
}
