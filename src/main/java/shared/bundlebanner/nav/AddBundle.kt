/*
 * Builds a restricted navigation request that shows AddBundleDialogFragment with its parameters
 * packed into the fragment arguments. The same params are exposed as the request's parcelable,
 * while launch mode and route type come from shared defaults.
 */
package shared.bundlebanner.nav

import androidx.core.os.bundleOf
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.auth.AuthIntentReader.defaultContext as defaultNavDirection // the default direction context destinations share
import launchmode.defaultLaunchMode
import app.nav.market.ArrayCopyBase
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import app.bundle.navigation.RecommendationBundleParams as SwapBannerInfoParams // what AddBundleDialogFragment reads from :ARG_PARAMS

data class AddBundle(
    val navParam: SwapBannerInfoParams,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    /**
     * Exposes navParam as the parcelable part of the request.
     */
    override val parcelable get() = navParam

    override val categories: HashSet<String>
        get() = HashSet()

    /**
     * Marks this request as restricted, where the other destinations here return false.
     */
    override val isRestricted: Boolean
        get() = true

    override val payload: Any
        get() = AddBundleDialogFragment().apply {
            // Each payload read builds a new fragment carrying navParam under this key.
            arguments = bundleOf(":ARG_PARAMS" to navParam)
        }

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = defaultNavDirection
}
