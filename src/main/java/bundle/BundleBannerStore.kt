/*
 * Resolves banner parameters pushed into a state flow into banner states; null parameters map to a
 * null state.
 */
package bundle

import shared.bundlebanner.nav.BundleBannerParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class BundleBannerStore(
    private val getBundleBannerUseCase: BundleRecommendationUseCase,
) {
    val bannerState: MutableStateFlow<BundleBannerParams?> = MutableStateFlow(value = null)

    /**
     * Lazy: the suspend lookup runs for each value only while collected, one value at a time.
     */
    val bannerCollector: Flow<BundleBannerState?> =
        bannerState.map { bundleBannerParams ->
            if (bundleBannerParams != null) {
                getBundleBannerUseCase.getRecommendationWithPrice(params = bundleBannerParams)
            } else {
                null
            }
        }
}
