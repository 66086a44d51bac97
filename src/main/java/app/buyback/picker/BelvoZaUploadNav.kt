/*
 * Requests the identity document upload screen as a BelvoZaUploadFragment with a generic
 * parcelable param. Unlike the preview request, it is restricted and added to the back stack, and
 * it uses the same default context and launch mode.
 */
package app.buyback.picker

import app.identity3.ParcelableBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader

internal data class BelvoZaUploadNav(
    val navParam: ParcelableBase,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val parcelable get() = navParam

    override val payload
        get() = BelvoZaUploadFragment()
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask = false
    override val isRestricted = true
    override val categories: HashSet<String>
        get() = hashSetOf()

    val addToBackStack = true

    /**
     * The constant true flag adds 1231, its Boolean hash, so a navParam hash h gives h*31 + 1231.
     * The generated equals still compares only navParam.
     */
    override fun hashCode(): Int = navParam.hashCode() * 31 + addToBackStack.hashCode()

    override fun toString(): String = "Upload(navParam=$navParam, addToBackStack=$addToBackStack)"
}
