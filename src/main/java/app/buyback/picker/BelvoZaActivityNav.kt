/*
 * Describes navigation to BelvoZaActivity, with the identity documents params as its parcelable.
 * It routes through the default auth context and launch mode, stays in the current task, is
 * unrestricted and adds no intent categories.
 */
package app.buyback.picker

import android.content.Context
import android.content.Intent
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.OfferEventP
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader

internal class BelvoZaActivityNav(
    private val context: Context,
    val navParam: IdentityDocumentsParams,
) : OfferEventP {
    override val parcelable get() = navParam

    /**
     * Each read builds a new explicit Intent that targets BelvoZaActivity.
     */
    override val payload: Intent
        get() = Intent(context, BelvoZaActivity::class.java)
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask = false
    override val isRestricted = false
    override val categories: HashSet<String>
        get() = hashSetOf()
}
