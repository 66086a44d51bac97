package app.callbacks

import android.view.View
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of several screens, chosen by [kind] (R8 merged them into one class; the class was
 * lost, and only the kinds written here are known). [target] is the screen the values go to.
 *
 * Kind 8 is the cart screen's (CartActivity's CartViewModelCollector): each value is the cart view
 * model's choice of cart, null while the remote flag loads, true for the revamped cart, false for
 * the classic one.
 */
class ResultCollectorFunction(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                val activity = target as CartActivity
                // Null: the flag has not answered yet; only the progress bar shows (as onCreate left
                // it).
                if (value == null) return
                val binding = activity.binding
                binding.progressBar.visibility = View.GONE
                // Guess: no file keeps this body; the activity's comments say the collector reveals
                // one of the two cart UIs. The revamped (Compose) cart stays out of the build (its
                // view model and screen are of another version: LostCartActivity.kt), so both
                // answers reveal the classic cart, as the view model does when the flag fails.
                binding.cartComposeView.visibility = View.GONE
                binding.cartViewContainer.visibility = View.VISIBLE
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
