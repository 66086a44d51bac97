package reviews.navigation

import app.review.params.Event
import app.review.params.RateParams
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment

/**
 * Destination for the rate step; each read of payload builds a new dialog fragment, so callers
 * never share one instance.
 */
class HelpCenterNavigable(private val navParam: RateParams) : Event {

    override val payload: Any
        get() = HelpCenterDialogFragment()

    override val parcelable: RateParams
        get() = navParam
}
