package app.ui.click

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStateAtLeast
import app.buyback.state2.BuybackState
import app.buyback.state2.ErrorState
import app.buyback.state2.LoadingState
import app.buyback.state2.SuccessState
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import kotlinx.coroutines.launch

// Id 0 renders the screen state, any other id handles the confirmation event.
class BuybackConfirmationObserver(
    private val activity: BuybackConfirmationActivity,
    private val id: Int,
) : (Any?) -> Unit {

    /**
     * Id 0 expects a BuybackState. Any other type throws a ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val item = value as BuybackState
                // Error hides the scroll view. The sale info, info block and button appear only on
                // Success.
                activity.binding.scrollView.isGone = item is ErrorState

                activity.binding.saleInfoContainer.isVisible = item is SuccessState

                activity.binding.infoBlock.isVisible = item is SuccessState
                val adapter = activity.adapter
                if (item is LoadingState) {
                    activity.skeleton.show()
                } else {
                    // The adapter is reattached to the skeleton before hiding it, so the real list
                    // shows once loading ends.
                    val skeleton = activity.skeleton
                    skeleton.adapter = adapter
                    skeleton.hide()
                }

                activity.binding.shipAndGetPaidButton.isVisible = item is SuccessState

                // Null is passed whenever the state is not an error, which clears any earlier
                // error message.
                activity.binding.contentBlock.bind((item as? ErrorState)?.errorMessage)

                if (item is SuccessState) {
                    val binding = activity.binding
                    adapter.submitList(item.instructions)

                    binding.productCard.setUiItem(item.buybackProductCardUiItem)

                    activity.binding.shipAndGetPaidButton.setText(item.buybackConfirmationCtaContent)
                }
            }
            else -> {
                // Waiting for RESUMED delays onConfirmed until the activity is in the foreground,
                // so an event that arrives while paused still runs after resume. The wait is tied
                // to the lifecycle scope, so it is cancelled if the activity is destroyed first.
                val lifecycle = activity.lifecycle
                lifecycle.coroutineScope.launch {
                    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                        activity.onConfirmed()
                    }
                }
            }
        }
    }
}
