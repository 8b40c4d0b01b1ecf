/*
 * Connects the review-info request to the in-app review flow and makes sure onFinished runs
 * exactly once for each answered request.
 */
package ce

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * When the review request is answered: with a review offered, shows it and then calls [onFinished];
 * without one (no Play Store, quota used up), calls [onFinished] at once.
 */
class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val onFinished: () -> Unit,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // This completion listener fires whether the flow succeeds or fails, and it gives no
            // hint of whether the user actually left a review.
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener { onFinished() }
        } else {
            onFinished()
        }
    }
}
