package clicks

import android.view.View
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsLegalDialogFragment

/**
 * Click listeners merged into one class; kind picks the screen and what the click does. Kind 1
 * (the rating view's) is built only in the kept-out part of SwitchingCallback.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Guess: the legal modal's link loads the legal link, which its view model publishes
            // as the web modal to open.
            8 -> (target as ReviewsLegalDialogFragment).viewModel.loadLegalLink()
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }
}
