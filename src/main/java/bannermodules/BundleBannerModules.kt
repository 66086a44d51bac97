package bannermodules

import app.di20.DefinitionFactory
import app.recommendations3.RecommendationsViewModel
import bundle.BundleBannerStore
import bundle.BundlePriceUseCase
import bundle.BundleRecommendationUseCase
import bundle.ProductRecommendationUseCase
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The bundle banner's Koin definitions, which no root module declares: its view model
 * (DefinitionFactory 26, from the BundleBannerParams at parameter 0), the banner store (27) and the
 * recommendation-with-price use case (28) with the two use cases it needs. Loaded once, on the
 * first read, before BundleBannerFragment resolves its view model.
 */
object BundleBannerModules {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                factory<RecommendationsViewModel> { params -> DefinitionFactory(26)(this, params) as RecommendationsViewModel }
                factory<BundleBannerStore> { params -> DefinitionFactory(27)(this, params) as BundleBannerStore }
                factory<BundleRecommendationUseCase> { params -> DefinitionFactory(28)(this, params) as BundleRecommendationUseCase }
                // The group's default branch (kept out, LostDefinitionFactory) built this one.
                factory { BundlePriceUseCase() }
                // Guess: not among the surviving definitions; built from the scope's
                // GetProductRecommendations.
                factory { ProductRecommendationUseCase(get()) }
            },
        )
    }
}
