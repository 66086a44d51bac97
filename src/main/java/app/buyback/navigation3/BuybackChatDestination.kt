package app.buyback.navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEventI
import app.buyback.params.OrderIdRefParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import app.auth.AuthIntentReader
import java.util.HashSet
import launchmode.defaultLaunchMode

/**
 * Destination for the buyback chat screen. Every navigation setting is fixed here, and only
 * context and navParam come from the caller.
 */
internal class BuybackChatDestination(
    val context: Context,
    val navParam: OrderIdRefParams
) : OfferEventI {

    override val parcelable: Parcelable get() = navParam

    // A fresh set on every read; nothing is kept between reads. (The first commit's members stood
    // under another version's names: getSelectedIds, shouldReuse, getNavGraph, isRetained,
    // getNavContext, createIntent; these are the built destination base's.)
    override val categories: HashSet<String> get() = HashSet()

    override val isNewTask = false

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isRestricted = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * The intent carries no extras. navParam is handed over separately, as the screen direction.
     */
    override val payload: Intent get() = Intent(context, BuybackChatActivity::class.java)
}
