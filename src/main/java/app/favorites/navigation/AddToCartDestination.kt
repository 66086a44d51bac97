package app.favorites.navigation

import android.os.Parcelable
import app.cart.params.AddToBradeMex
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The add-to-cart screen's route, supplied by its feature module through Koin. */
interface AddToCartNavigation : ParcelableNavigationRequest

/**
 * Opens the add-to-cart screen for a favorite (FavoritesViewModel.addToCart waits for its result).
 * Guess: written from its one use, as the other Koin-delegated destinations.
 */
data class AddToCartDestination(val navParam: AddToBradeMex) :
    ArrayCopyBase(),
    AddToCartNavigation by GlobalContext.get().get<AddToCartNavigation>(
        parameters = { parametersOf(navParam) },
    ) {
    override val parcelable: Parcelable
        get() = navParam
}
