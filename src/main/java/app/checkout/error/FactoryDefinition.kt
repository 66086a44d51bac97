package app.checkout.error

import android.content.res.Resources
import app.buyback9.BuyBackFunnelAdapter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import delivery.options.CartDeliveryMapper
import delivery.DeliveryOptionsModel
import delivery.DeliveryOptionsSource
import app.talvino.TalviNoViewModel
import coroutine.states.DefaultActionMarker
import coroutine.states.DefaultStateMarker
import coroutine.states.SocialSecurityFetcher
import coroutine.states.SocialSecuritySaver
import app.buyback.bankdetails.DrivingLicenceViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel2
import app.buyback.bankdetails.SsnViewModel
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.continuation2.MarketRepository
import app.coroutines4.PayoutRepository
import config.PreferencesStore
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
import app.productdetail.ReviewsRemoteConfig
import reviews.data.ReviewsUseCaseBundle
import reviews.data.SolvedClaimReviewsFetcher
import reviews.ReviewsLegalLinkViewModel
import app.reviews.ReviewScreenViewModel
import app.reviews.ReviewUiMapper
import app.flow7.SelectionStepResolver
import app.pricing.ReviewsRepositoryContract
import app.banking.wallet.WalletBicValidator
import webview.viewmodel.WebviewViewModel

// Definitions resolved from the scope; factoryIndex selects which one is built.
class FactoryDefinition(
    arity: Int, private val factoryIndex: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * The no-argument form is fixed to arity 2 and index 15, so it always builds
     * WalletBicValidator.
     */
    constructor() : this(2, 15)

    /**
     * p1 must be the scope; p2 is never read, and the type of each dependency is inferred from the
     * constructor parameter.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as KoinScope
        // Each index maps to exactly one definition, and any index above 28 falls through to
        // DeliveryOptionsSource, so reordering cases changes what registered definitions produce.
        when (factoryIndex) {
            0 -> {
                // Indexes 0, 1, 24 and 28 need nothing from the scope.
                return DefaultStateMarker()
            }

            1 -> {
                return DefaultActionMarker()
            }

            2 -> {
                // The explicit type argument fixes which repository is resolved for this
                // parameter.
                return SocialSecuritySaver(scope.get<PayoutRepository>())
            }

            3 -> {
                return SocialSecurityFetcher(scope.get())
            }

            4 -> {
                return IdentityVerificationViewModel2(scope.get())
            }

            5 -> {
                return DrivingLicenceViewModel(scope.get(), scope.get(), scope.get())
            }

            6 -> {
                return SsnViewModel(scope.get(), scope.get(), scope.get())
            }

            7 -> {
                return IdentityVerificationViewModel(scope.get())
            }

            8 -> {
                return WebviewViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            }

            9 -> {
                return TalviNoViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            }

            10 -> {
                return SelectionStepResolver(scope.get())
            }

            11 -> {
                return BuyBackFunnelAdapter(scope.get(), scope.get(), scope.get())
            }

            12 -> {
                // The repository is resolved but not passed on, so this index still fails if it is
                // not registered.
                scope.get<MarketRepository>()
                val recyclingMarkets = RecyclingMarkets(0)
                // The resulting collection is not used.
                listOf(*arrayOf("FR", "US"))
                // Built with 0 and independent of the scope apart from the lookup above.
                return recyclingMarkets
            }

            13 -> {
                return RecyclingLinkProvider(scope.get<MarketRepository>())
            }

            14 -> {
                return RemoteConfigHolder(scope.get<RemoteConfig>())
            }

            15 -> {
                return WalletBicValidator(scope.get<PreferencesStore>())
            }

            16 -> {
                return ReviewUiMapper(scope.get())
            }

            17 -> {
                // The explicit type argument pins the repository lookup; the other arguments are
                // inferred.
                return ReviewsUseCaseBundle(scope.get<ReviewsRepositoryContract>(), scope.get(),
                    scope.get())
            }

            18 -> {
                return MarketsFetcher(scope.get<MarketRepository>())
            }

            19 -> {
                return ReviewsLocaleFetcher(scope.get<ReviewsRepositoryContract>())
            }

            20 -> {
                return IsFranceMarketUseCase(scope.get(), scope.get())
            }

            21 -> {
                return ReviewFiltersLoader(scope.get<ReviewsRepositoryContract>(), scope.get(),
                    scope.get<MarketRepository>())
            }

            22 -> {
                return ReviewsByMarketFetcher(scope.get<ReviewsRepositoryContract>(), scope.get(),
                    scope.get<MarketRepository>())
            }

            23 -> {
                return SolvedClaimReviewsFetcher(scope.get<ReviewsRepositoryContract>(), scope.get(), scope.get(),
                    scope.get())
            }

            24 -> {
                return BuildReviewsParamsUseCase()
            }

            25 -> {
                // Nine dependencies resolved in constructor order; a missing registration for any
                // of them fails the whole build.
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
