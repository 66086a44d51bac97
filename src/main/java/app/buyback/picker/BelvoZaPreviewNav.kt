/*
 * Requests the identity document preview screen as a BelvoZaPreviewFragment, with the documents as
 * its parcelable. Routing uses the default context and launch mode, and the screen is unrestricted
 * and not added to the back stack.
 */
package app.buyback.picker

import app.identity3.IdentityDocuments
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader

internal data class BelvoZaPreviewNav(
    val navParam: IdentityDocuments,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val parcelable get() = navParam

    /**
     * Each read creates a new fragment instance.
     */
    override val payload
        get() = BelvoZaPreviewFragment()
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask = false
    override val isRestricted = false
    override val categories: HashSet<String>
        get() = hashSetOf()

    val addToBackStack = false

    /**
     * addToBackStack is constant, so the hash changes only with navParam: a navParam hash h gives
     * h*31 + 1237, which is false's Boolean hash.
     */
    override fun hashCode(): Int = navParam.hashCode() * 31 + addToBackStack.hashCode()

    override fun toString(): String = "Preview(navParam=$navParam, addToBackStack=$addToBackStack)"
}
