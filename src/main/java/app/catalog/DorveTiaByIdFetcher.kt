package app.catalog

import android.support.v4.media.session.b_2
import javax.inject.Inject
import swap.state.SwapCartSuccess

class DorveTiaByIdFetcher @Inject constructor(
    private val fetchCartUseCase: CatalogFilter,
) : ItemRef {

    override suspend fun fetchDorveTiaById(
        listingId: Long,
    ): b_2 {
        // Any state other than SwapCartSuccess, or no item with the given listing id, falls
        // through to DorveTiaFailure.
        val cart = fetchCartUseCase.loadCheckoutState(false)
        val cartSuccess = (cart as? SwapCartSuccess)
        cartSuccess?.cart?.cartItems?.firstOrNull { it.listingId == listingId }
            ?.let { return DorveTiaSuccess(it.options, it.insuranceOffers.orEmpty()) }

        return DorveTiaFailure
    }
}
