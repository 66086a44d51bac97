/*
 * Adapts cart and market repositories to the RemoteStore interface and groups a cart session's
 * complementary insurances for display. Most overrides forward directly to CartRepository or
 * MarketRepository, and listSnapshots holds the only logic. It keeps insurances that are not
 * hidden and groups them by equal coverage kinds, keeping each group in the order its first
 * insurance appeared. A group with one insurance is a ComplementaryOffer when its kinds include
 * THEFT and a SingleOffer otherwise. A second insurance with the same kinds turns the group into
 * MultipleOffers.
 */
package app.api2

import app.continuation2.MarketRepository
import app.cart.repository.CartRepository
import cart.options.CartProductOptionsSession
import app.insurance.Insurance
import com.jalnerio.data.models.common.product.insurance.ProductInsurance
import offer.types.ComplementaryOffer
import offer.types.ExtractInsurancesUseCase
import offer.types.InsuranceGroup
import offer.types.MultipleOffers
import offer.types.SingleOffer

/**
 * Default implementation of [RemoteStore].
 */
class InsuranceRepositoryImpl(
    private val repository: CartRepository,
    extractInsurancesUseCase: ExtractInsurancesUseCase,
    private val marketsRepository: MarketRepository
) : RemoteStore {

    /**
     * Returns only the country of the market that the market repository reports as current.
     */
    override suspend fun fetchStatus(): String = marketsRepository.currentMarket().country

    override suspend fun refreshQuotes(cId: Long, iId: Long) =
        repository.fetchCartSummary(cId, iId)

    /**
     * Always passes true as the third argument and returns only whether the update result reports
     * success.
     */
    override suspend fun loadHistory(itemId: Long, price: Long) =
        repository.updateCartShipping(itemId, price, true).isSuccess

    override suspend fun syncRates(cId: Long, iId: Long) =
        repository.updateCartItem(cId, iId)

    override fun listSnapshots(session: CartProductOptionsSession): List<InsuranceGroup> {
        val insurances = session.productPrices.complementaryInsurances
            .filter { !it.isHidden }
        val groups = mutableListOf<InsuranceGroup>()
        insurances.forEach { insurance ->
            val existingGroupIndex = groups.indexOfFirst { group ->
                group.insuranceKinds == insurance.coverageKinds
            }
            // Coverage kinds are compared with ==, so they match only under their type's equals.
            // Example: A{THEFT}, B{BREAKAGE}, C{THEFT} gives ComplementaryOffer(A), then
            // SingleOffer(B), then C matches index 0, which becomes MultipleOffers({THEFT}, [A,
            // C]).
            if (existingGroupIndex != -1) {
                val existingGroup: InsuranceGroup = groups[existingGroupIndex]
                val existingOffers: List<Insurance> = when (existingGroup) {
                    is SingleOffer -> listOf(existingGroup.insuranceOffer)
                    is ComplementaryOffer -> listOf(existingGroup.insuranceOffer)
                    is MultipleOffers -> existingGroup.offers
                }
                // Replacing the group at the same index keeps its position. The THEFT distinction
                // is lost once a group holds two or more offers.
                groups[existingGroupIndex] = MultipleOffers(insurance.coverageKinds, existingOffers + insurance)
            } else {
                if (insurance.coverageKinds.contains(ProductInsurance.CoverageKind.THEFT)) {
                    groups.add(ComplementaryOffer(insurance.coverageKinds, insurance))
                } else {
                    groups.add(SingleOffer(insurance.coverageKinds, insurance))
                }
            }
        }
        return groups
    }
}
