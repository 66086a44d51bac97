/*
 * Describes navigation to the buyback confirmation screen as an OfferEventK. The nav param travels
 * as the parcelable, and the payload is an explicit Intent for BuybackConfirmationActivity built
 * from the given context. The new-task and restricted flags are fixed to false.
 */
package app.buyback.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.BuybackParams
import app.buyback.params.OfferEventK
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity

public class BuybackConfirmationDestination(
    val navParam: BuybackParams,
    val context: Context,
) : OfferEventK {

    override val isNewTask: Boolean = false

    override val isRestricted: Boolean = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

    override val launchMode: LaunchMode = defaultLaunchMode()

    /**
     * Each read returns a new empty set.
     */
    override val categories: HashSet<Any>
        get() = hashSetOf()

    override val parcelable: Parcelable
        get() = navParam

    /**
     * Each read builds a new Intent, so extras added to one read do not carry over to the next.
     */
    override val payload: Any
        get() = Intent(context, BuybackConfirmationActivity::class.java)
}
