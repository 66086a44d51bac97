/*
 * Answers four product page A/B test questions for ProductPageAbTestFlagSource callers by reading
 * variation values from remote config. The bundle banner, evergreen return policy and swap block
 * flags downcast their injected interface to a concrete implementation to reach its remoteConfig.
 * Any other implementation makes those calls throw ClassCastException. Only the blue price flag
 * goes through its interface method, isEnabled.
 */
package app.productpage.usecases

import app.banner.BundleBannerAbTestSource
import bundlebanner.BundleBannerAbTestSourceImpl
import com.jalnerio.foundation.remoteconfig.model.BundleBannerABTestVariation
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation
import app.remoteconfig2.ABTestProvider
import productflags.ABTestProviderImpl
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import app.foundation.navigation.ZalteNiaAbTestSource
import zaltenia.ZalteNiaAbTestSourceImpl

class ProductPageAbTestFlags(
    @JvmField val isRevampZalteNiaEnabledUseCase: ZalteNiaAbTestSource,
    @JvmField val isBundleBannerEnabledUseCase: BundleBannerAbTestSource,
    @JvmField val isProductCardRevampBluePriceEnabledUseCase: IsProductCardRevampBluePriceEnabledUseCase,
    @JvmField val isEvergreenReturnPolicyEnabledUseCase: ABTestProvider
) : ProductPageAbTestFlagSource {

    /**
     * The cast must succeed first. The bundleBannerVariation value then maps DISPLAYED to true and
     * NOT_DISPLAYED to false. The when has no else branch, so a new variation constant would fail
     * to compile here.
     */
    override fun isBundleBannerEnabled(): Boolean =
        when ((isBundleBannerEnabledUseCase as BundleBannerAbTestSourceImpl).remoteConfig.bundleBannerTest
            .bundleBannerVariation()) {
            BundleBannerABTestVariation.DISPLAYED -> true
            BundleBannerABTestVariation.NOT_DISPLAYED -> false
        }

    override fun isProductCardRevampBluePriceEnabled(): Boolean =
        isProductCardRevampBluePriceEnabledUseCase.isEnabled()

    /**
     * Needs an ABTestProviderImpl, because it reads the flag from returnPolicyConfig on that
     * implementation's remoteConfig.
     */
    override fun isEvergreenReturnPolicyEnabled(): Boolean =
        (isEvergreenReturnPolicyEnabledUseCase as ABTestProviderImpl).remoteConfig.returnPolicyConfig
            .isEvergreenReturnPolicyEnabled()

    override fun isRevampZalteNiaEnabled(): Boolean =
        when ((isRevampZalteNiaEnabledUseCase as ZalteNiaAbTestSourceImpl).remoteConfig.swapBlockTest
            .swapBlockVariation()) {
            // Only NEW_BLOCK enables the revamped swap banner; the cast above requires
            // ZalteNiaAbTestSourceImpl.
            SwapBlockProductPageABTestVariation.OLD_BLOCK -> false
            SwapBlockProductPageABTestVariation.NEW_BLOCK -> true
        }
}
