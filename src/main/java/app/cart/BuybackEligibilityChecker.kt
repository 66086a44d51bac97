package app.cart

import app.buyback5.SwapOffer
import app.buyback5.UndefinedSwapOffer
import app.buyback6.BuybackRepository
import app.buyback6.BuybackRepository2
import app.foundation.navigation.NavigationSource
import app.foundation.navigation.SwapEnabledUseCase
import app.foundation.navigation.SwapEnabledUseCaseImpl

/**
 * Checks if buyback is available for a given product type.
 *
 * @param buybackRepository repository providing buyback offers.
 * @param isSwapEnabled use case that indicates if swap is enabled for a source.
 */
class BuybackEligibilityChecker(
    private val buybackRepository: BuybackRepository,
    private val isSwapEnabled: SwapEnabledUseCase,
) : ProductListener {

    /**
     * Returns the buyback offer, or the undefined offer if swap is disabled or the lookup fails.
     */
    override suspend fun checkBuyback(
        timeoutMs: Long,
        productType: ProductType,
    ): SwapOffer {
        // The when is exhaustive with no else branch, so adding a ProductType value will not
        // compile until it is mapped here.
        val navigationSource = when (productType) {
            ProductType.PRODUCT_PAGE ->
                NavigationSource.PRODUCT_PAGE
            ProductType.PRODUCT_CUSTOMISATION,
            ProductType.PRODUCT_BUNDLE,
            ->
                NavigationSource.FUNNEL_OPTION
            ProductType.FAVORITES ->
                NavigationSource.MY_PROFILE
        }

        // Checked before the repository wait, so a disabled swap returns at once without spending
        // any of timeoutMs.
        if (!(isSwapEnabled as SwapEnabledUseCaseImpl).isSwapEnabled(navigationSource)) {
            return UndefinedSwapOffer
        }

        // A failed or timed-out wait yields UndefinedSwapOffer rather than an error, so callers
        // always receive an offer.
        return (buybackRepository as BuybackRepository2).waitFor(timeoutMs).getOrNull()
            ?: UndefinedSwapOffer
    }
}
