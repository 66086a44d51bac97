package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OfferEventI as ChatDestination
import app.buyback.params.OrderIdRefParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
// internal, not the first commit's public: a public class cannot expose the internal OrderIdRefParams (Kotlin error).
internal data class Chat(public val navParam: OrderIdRefParams) :
    ArrayCopyBase(),
    ChatDestination by GlobalContext.get().get<ChatDestination>(
        parameters = { parametersOf(navParam) },
    ) {
    /**
     * Overrides the delegated params so this instance's order reference is returned rather than
     * whatever the resolved implementation holds.
     */
    override val parcelable: Parcelable
        get() = navParam
}
