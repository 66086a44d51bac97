/*
 * Lists the shipping modes that are not disabled for an order id, fetching either the swap or the
 * regular list. It flags the mode whose id equals the shippingModeId held in the shared
 * StateHolder, and handleResult stores a chosen mode's id there.
 */
package app.session

import app.buyback5.SourcingShippingMode
import app.buyback6.BuybackRepository
import app.offers.StringValueWrapper
import app.state3.StateHolder

class BuybackKycInteractor(
    private val repository: BuybackRepository,
    private val buybackKycRepository: StateHolder
) : SessionService {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("authenticate")
    override suspend fun authenticate(
        id: String,
        isSwap: Boolean
    ): Result<List<SourcingShippingMode>> {
        val fetchResult =
            repository.fetchOfferList(
                if (isSwap)
                    StringValueWrapper.SWAP
                else
                    StringValueWrapper.REGULAR,
                id
            )

        return fetchResult.map { entity ->
            val data = entity
                .filter { !it.isDisabled }
            // With no stored id, modes keep their own isSelected; otherwise only a mode with a
            // matching id is selected, so an id that is not in the list selects none.
            val shippingModeId = buybackKycRepository.state.value.shippingModeId
            if (shippingModeId != null) {
                data.map {
                    it.copy(isSelected = it.id.value == shippingModeId)
                }
            } else
                data
        }
    }

    override suspend fun handleResult(
        entity: SourcingShippingMode
    ) {
        buybackKycRepository.state.value =
            buybackKycRepository.state.value.copy(
                shippingModeId = entity.id.value
            )
    }
}
