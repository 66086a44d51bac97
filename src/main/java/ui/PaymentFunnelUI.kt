package ui

import app.callbacks.PresenterView
import androidx.fragment.app.FragmentActivity
import funnel.PaymentFunnelViewModel

/**
 * Binds the payment funnel's view model to its screen: each direction the funnel posts is shown
 * once (the payment methods sheet first). Guess: no body survives; the screen is a [PresenterView],
 * which opens a direction's dialog or activity.
 */
fun <T> T.bindUI(viewModel: PaymentFunnelViewModel) where T : FragmentActivity, T : PresenterView {
    viewModel.directions.observe(this) { event ->
        event.consume()?.let { showContent(it) }
    }
}
