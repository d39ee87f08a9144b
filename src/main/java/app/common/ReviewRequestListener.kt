/*
 * Completion handler for a Play in-app review request. When the request succeeds, it launches the
 * review flow on the owning fragment's activity.
 */
package app.common

import app.fragments.MainFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/** The answer to a review request; kind 4 is MainFragment's (after a disconnect): launches the review flow. */
class ReviewRequestListener(private val owner: Any, private val kind: Int) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A fragment that is detached by the time the answer arrives has no activity, so no review
        // is launched.
        val activity = (owner as MainFragment).activity ?: return
        if (task.isSuccessful) ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result!!)
    }
}
