/*
 * Starts the review request through the activity's review handler and params the first time the
 * lifecycle reaches minState, and only suspends on later restarts.
 */
package app.ui.click

import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity

/**
 * Runs the review request once only, even when the lifecycle block is restarted.
 */
class ConfirmationFlowStarter(
    private val lifecycleOwner: Lifecycle,
    private val minState: K_2,
    private val activity: BuybackConfirmationActivity
) {
    suspend fun start() {
        var done = false
        lifecycleOwner.repeatOnLifecycle(minState) {
            if (!done) {
                try {
                    activity.appReviewHandler.value
                        .requestReview(activity, activity.reviewParams.value)
                } finally {
                    // Set in finally so a request that throws is not retried on the next restart,
                    // while the exception still propagates.
                    done = true
                }
            }
        }
    }
}
