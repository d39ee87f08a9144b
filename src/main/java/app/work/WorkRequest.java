package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {

    public UUID id;

    public WorkSpec workSpec;

    public Set<String> tags;

    /**
     * Fields are stored exactly as passed, with no copying here.
     */
    public WorkRequest(UUID id, WorkSpec workSpec,
                Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * @return The identifier as a {@link String} associated with this {@link WorkRequest}.
     */
    public final String getStringId() {
        return id.toString();
    }

    /**
     * A builder for {@link WorkRequest}s.
     *
     * @param <B> The concrete base builder type (e.g. OneTimeWorkRequest.OneTimeWorkRequestBuilder).
     * @param <W> The {@link WorkRequest} this Builder creates.
     */
    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        public UUID id;

        public WorkSpec workSpec;

        public HashSet<String> tags;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.tags = new HashSet<>();
            // The same random id becomes the spec id, so the two always match.
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            // Every request starts tagged with its worker's fully qualified class name.
            addTag(workerClass.getName());
        }

        public abstract B getThis();

        /**
         * Add a tag for this {@link WorkRequest}.
         *
         * @param tag A tag for identifying the {@link WorkRequest}
         * @return The current {@code Builder}
         */
        public final B addTag(String tag) {
            tags.add(tag);
            return getThis();
        }

        public abstract W buildInternal();

        /**
         * Creates a {@link WorkRequest}.
         *
         * @return The {@link WorkRequest} created from this {@link Builder}
         */
        public final W build() {
            // The request is built before the checks, so buildInternal runs even when a check
            // below throws.
            W returnValue = buildInternal();
            Constraints constraints = workSpec.constraints;

            // Content URI triggers count only from API 24 (N), and device idle only from API 23
            // (M).
            boolean hasContentUriTriggerConstraint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers();
            if (constraints.requiresBatteryNotLow()
                    || constraints.requiresCharging()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && constraints.requiresDeviceIdle())
                    || hasContentUriTriggerConstraint) {
                if (workSpec.expedited) {
                    throw new IllegalArgumentException(
                            "Expedited jobs only support network and storage constraints");
                }
            }
            // An expedited request may not be delayed: any positive initial delay throws, and zero
            // passes.
            if (workSpec.expedited) {
                if (workSpec.initialDelay > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            // A fresh id and a copied spec so that this builder can be reused.
            id = UUID.randomUUID();
            workSpec = new WorkSpec(workSpec);
            // Keeps the new spec's id in step with the new request id.
            workSpec.id = id.toString();
            return returnValue;
        }
    }
}
