/*
 * A WorkRequest that runs once, built by its nested builder, which hands its id, spec and tags to
 * the request.
 */
package app.work;

import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(OneTimeWorkRequestBuilder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class OneTimeWorkRequestBuilder extends WorkRequest.Builder {
        public OneTimeWorkRequestBuilder(Class workerClass) {
            super(workerClass);

            // Each request from this builder names OverwritingInputMerger, so when inputs are
            // merged, later values replace earlier ones under the same key.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override
        public final WorkRequest.Builder getThis() {
            return this;
        }

        @Override
        public final WorkRequest buildInternal() {
            return new OneTimeWorkRequest(this);
        }
    }
}
