/*
 * Creates a ListenableWorker by reflection from a class name, through its constructor that takes a
 * Context and WorkerParameters. Failures to load the class or to call the constructor are logged
 * and give null instead of an exception. A worker already marked as used throws
 * IllegalStateException.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.work.Logger;

import java.lang.reflect.Constructor;

/**
 * A factory which dynamically instantiates a {@link ListenableWorker}
 * based on its fully qualified class name.
 */
public abstract class WorkerFactoryImpl {

    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public final ListenableWorker createWorker2(Context appContext,
                                   String workerClassName, WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> workerClass = null;
        ListenableWorker worker = null;

        try {
            // asSubclass throws ClassCastException when the class exists but does not extend
            // ListenableWorker; this is caught and logged like a class that cannot be found.
            workerClass =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger.get().error(TAG, "Invalid class: " + workerClassName, throwable);
        }
        if (workerClass != null) {
            try {
                // Requires a constructor with exactly (Context, WorkerParameters); a missing or
                // inaccessible constructor, or one that throws, is logged and leaves worker null.
                Constructor<? extends ListenableWorker> constructor =

                        workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable throwable) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, throwable);
            }
        }

        // A null result is passed back to the caller, but a reused instance is rejected, because
        // every run needs a fresh worker.
        if (worker != null && worker.isUsed()) {
            throw new IllegalStateException(String.format(
                    "WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which "
                            + "has already been invoked. createWorker() must always return a new "
                            + "instance of a ListenableWorker.",
                    getClass().getName(), workerClassName));
        }

        return worker;
    }
}
