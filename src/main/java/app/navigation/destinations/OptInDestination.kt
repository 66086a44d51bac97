package app.navigation.destinations

import android.os.Parcelable
import app.feature.contract.EntryPoint
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import notifoptin.PushNotifRationaleDestination
import org.koin.core.context.GlobalContext

/**
 * The push permission rationale for a price-drop alert, which the favourites' opt-in opens for its
 * result (FavoriteOptInCoroutine). Its screen param is the origin, which the rationale's view model
 * reads (as MelroDexServiceDelegate's route type, PRICE_DROP_ALERT); the rest forwards to the
 * PushNotifRationaleDestination that Koin provides. Guess: no body survives.
 */
object OptInDestination : ArrayCopyBase(), ParcelableNavigationRequest {

    private val delegate: PushNotifRationaleDestination
        get() = GlobalContext.get().get()

    override val parcelable: Parcelable get() = EntryPoint.PRICE_DROP_ALERT
    override val routeType: NavDirectionContext get() = NavDirectionContext(EntryPoint.PRICE_DROP_ALERT)
    override val payload: Any get() = delegate.payload
    override fun isForResult(): Boolean = true
}
