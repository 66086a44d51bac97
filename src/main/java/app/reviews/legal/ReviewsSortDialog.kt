package app.reviews.legal

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.review.params.Reducer
import app.review.params.SelectionParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import launch.defaultLaunchMode
import route.AuthIntentReader

/**
 * Dialog implementation of Reducer carrying the sort selection params.
 */
class ReviewsSortDialog(
    private val navParam: SelectionParams
) : Reducer {
    override val instance: Any
        get() = ReviewsSortDialogFragment.newInstance()

    override fun getPayload(): SelectionParams = navParam

    override fun getCategories(): HashSet<Any?> = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override fun getRouteType(): NavDirectionContext = AuthIntentReader

    override fun getLaunchMode(): LaunchMode = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
