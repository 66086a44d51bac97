package app.buyback.navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEventI
import app.buyback.params.OrderIdRefParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import navigation2.defaultDirection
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

    // A fresh set on every call; nothing is kept between calls
    override fun getSelectedIds(): HashSet<String> = HashSet()

    override fun shouldReuse(): Boolean = false

    override fun getNavGraph(): LaunchMode = defaultLaunchMode()

    override fun isRetained(): Boolean = false

    override fun getNavContext(): NavDirectionContext = defaultDirection

    /**
     * The intent carries no extras. navParam is handed over separately through getNavParam.
     */
    override fun createIntent(): Intent = Intent(context, BuybackChatActivity::class.java)
}
