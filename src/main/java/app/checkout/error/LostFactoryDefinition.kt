/*
 * Builds one object per call for a Koin definition, choosing the constructor by the index fixed at
 * construction. invoke treats its first argument as the resolving scope and ignores the second. It
 * supplies each constructor argument through scope.get, whose type is named explicitly in some
 * calls and otherwise inferred from the parameter. Each call constructs a new instance; the class
 * holds no state besides the arity passed to Lambda and the index.
 */
package app.checkout.error

import android.content.res.Resources
import app.buyback9.BuyBackFunnelAdapter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import delivery.options.CartDeliveryMapper
import delivery.DeliveryOptionsModel
import delivery.DeliveryOptionsSource
import injection.KoinScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.continuation2.MarketRepository
import rx.RecyclingLinkProvider
import recycling.RecyclingMarkets
import rx.RemoteConfigHolder
import remoteconfig.RemoteConfig
import reviews.data.BuildReviewsParamsUseCase
import reviews.data.IsFranceMarketUseCase
import reviewsdomain.LoadHighlightedReviewsUseCase
import reviews.data.MarketsFetcher
import reviews.data.ReviewFiltersLoader
import reviews.data.ReviewsByMarketFetcher
import reviews.data.ReviewsLocaleFetcher
import reviewsdomain.ReviewsRemoteConfig
import reviews.data.ReviewsUseCaseBundle
import reviews.data.SolvedClaimReviewsFetcher
import reviews.ReviewsLegalLinkViewModel
import app.reviews.ReviewScreenViewModel
import app.reviews.ReviewUiMapper
import app.flow7.SelectionStepResolver
import session.SessionHolder

/**
 * Indexes 10-14, 16-28 and the fallback of the definition group FactoryDefinition, moved out of it
 * with their bodies unchanged (first-commit text): no file builds FactoryDefinition with these
 * indexes (it is built only as FactoryDefinition(2, 0..7) in app.di13.ModuleLambda, as
 * FactoryDefinition(2, 8) and (2, 9) for the web view screens' view models and as
 * FactoryDefinition() = index 15 in app.di16.DependencyModuleLambda). Kept out of the build.
 */
class LostFactoryDefinition(
    arity: Int, private val factoryIndex: Int) : Lambda(arity), Function2<Any?, Any?, Any?> {

    /**
     * The first argument must be a KoinScope or the cast throws ClassCastException; the second is
     * never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as KoinScope
        // Indexes without a branch of their own, such as 15, 9 or 29, reach the else branch and
        // get a DeliveryOptionsSource.
        when (factoryIndex) {
            10 -> {
                return SelectionStepResolver(scope.get())
            }

            11 -> {
                // Three dependencies, each resolved by the type of its constructor parameter.
                return BuyBackFunnelAdapter(scope.get(), scope.get(), scope.get())
            }

            12 -> {
                scope.get<MarketRepository>()
                val recyclingMarkets = RecyclingMarkets(0)
                // The resulting collection is not used.
                kotlin.collections.D_2.h(arrayOf("FR", "US"))
                return recyclingMarkets
            }

            13 -> {
                return RecyclingLinkProvider(scope.get<MarketRepository>())
            }

            14 -> {
                return RemoteConfigHolder(scope.get<RemoteConfig>())
            }

            16 -> {
                return ReviewUiMapper(scope.get())
            }

            17 -> {
                // The session holder and reviews remote config are named; the middle argument is
                // resolved from its parameter type.
                return ReviewsUseCaseBundle(scope.get<SessionHolder>(), scope.get(),
                    scope.get<ReviewsRemoteConfig>())
            }

            18 -> {
                return MarketsFetcher(scope.get<MarketRepository>())
            }

            19 -> {
                return ReviewsLocaleFetcher(scope.get<SessionHolder>())
            }

            20 -> {
                return IsFranceMarketUseCase(scope.get(), scope.get())
            }

            21 -> {
                return ReviewFiltersLoader(scope.get<SessionHolder>(), scope.get(),
                    scope.get<MarketRepository>())
            }

            22 -> {
                return ReviewsByMarketFetcher(scope.get<SessionHolder>(), scope.get(),
                    scope.get<MarketRepository>())
            }

            23 -> {
                // Four dependencies: the two middle ones are inferred, and the outer ones are
                // named.
                return SolvedClaimReviewsFetcher(scope.get<SessionHolder>(), scope.get(), scope.get(),
                    scope.get<ReviewsRemoteConfig>())
            }

            24 -> {
                // Built without dependencies, as is the DeliveryOptionsModel of index 28.
                return BuildReviewsParamsUseCase()
            }

            25 -> {
                // Nine dependencies in constructor order; the analytics router, highlighted
                // reviews loader and resources are named, and the other six are resolved by their
                // parameter types.
                return ReviewScreenViewModel(scope.get<AnalyticsRouter>(), scope.get(),
                    scope.get<LoadHighlightedReviewsUseCase>(), scope.get<Resources>(), scope.get(),
                    scope.get(), scope.get(), scope.get(), scope.get())
            }

            26 -> {
                return ReviewsLegalLinkViewModel(scope.get())
            }

            27 -> {
                return CartDeliveryMapper(scope.get())
            }

            28 -> {
                return DeliveryOptionsModel()
            }

            else -> {
                return DeliveryOptionsSource()
            }
        }
    }
}
