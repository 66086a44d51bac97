/*
 * Navigation request that shows the merchant rating dialog. The launch mode and route context come
 * from the shared defaults, and the destination is neither restricted nor a new task.
 */
package customer.request2

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.auth.AuthIntentReader
import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog
import launchmode.defaultLaunchMode
import merchant.rating.MerchantRatingParams

/**
 * As a data class, two requests with equal params compare equal.
 */
internal data class MerchantRating(val params: MerchantRatingParams) : BaseNavDestination(), NavigationRequest {
    override val isRestricted = false
    override val isNewTask: Boolean = false

    /**
     * Each read builds a new dialog instance from params.
     */
    override val payload: Any get() = MerchantRatingDialog.newInstance(params)
    override val categories get() = hashSetOf<String>()
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
}
