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
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard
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
                // The views are the activity's ProductDetailBinding (layout 5) slots, named by the
                // locals the activity passes to its constructor: descriptionView = scrollView,
                // imageView = saleInfoContainer, titleView = infoBlock, quantityView =
                // shipAndGetPaidButton, actionView = errorView, footerView = productCard.
                activity.binding.descriptionView.isGone = item is ErrorState

                activity.binding.imageView.isVisible = item is SuccessState

                activity.binding.titleView.isVisible = item is SuccessState
                val adapter = activity.sectionAdapter
                if (item is LoadingState) {
                    activity.instructionsAdapter.show()
                } else {
                    // The adapter is reattached to the skeleton before hiding it, so the real list
                    // shows once loading ends.
                    val skeleton = activity.instructionsAdapter
                    // MultiHolder keeps the list's own adapter in second, which hide() puts back.
                    skeleton.second = adapter
                    skeleton.hide()
                }

                activity.binding.quantityView.isVisible = item is SuccessState

                // Null is passed whenever the state is not an error, which clears any earlier
                // error message.
                // Guess: ErrorState's one field (params) is the error message.
                (activity.binding.actionView as RevolveContentBlockView).bind((item as? ErrorState)?.params)

                if (item is SuccessState) {
                    val binding = activity.binding
                    adapter.submitList(item.instructions)

                    // The card's state setter is bindState (BuybackProductCardUiState).
                    (binding.footerView as BuybackProductCard).bindState(item.buybackProductCardUiItem)

                    // The button's String text is its text property (setText takes a resource id).
                    (activity.binding.quantityView as RevolveButtonView).text = item.buybackConfirmationCtaContent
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
