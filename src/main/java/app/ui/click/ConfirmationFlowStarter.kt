package app.ui.click

import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.z0_2
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity

/**
 * Runs the review request once only, even when the lifecycle block is restarted.
 */
class ConfirmationFlowStarter(
    private val lifecycleOwner: L_2,
    private val minState: K_2,
    private val activity: BuybackConfirmationActivity
) {
    /**
     * The flag lives outside the block, so it survives each restart of the block and later runs
     * skip the request.
     */
    suspend fun start() {
        var done = false
        z0_2.l(lifecycleOwner, minState) {
            if (!done) {
                try {
                    activity.appReviewHandler.value
                        .requestReview(activity, activity.reviewParams.value)
                } finally {
                    // Set in finally, so a request that throws is still never retried.
                    done = true
                }
            }
        }
    }
}
