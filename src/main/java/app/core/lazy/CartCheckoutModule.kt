package app.core.lazy

import app.analytics3.IsVelveRixEnabledUseCase
import app.cart.domain.BooleanHolder
import app.cart.domain.CartItemUpdater
import app.cart.domain.CartItemUpdaterContract
import app.cart.domain.CartRefresher
import app.cart.domain.CartRefresherContract
import app.cart.domain.InfoBlockVisibilityUseCase
import app.cart.domain.IsCartValidUseCase
import app.cart.domain.ProductRecommendationsContract
import app.cart.domain.ProductRecommendationsFetcher
import app.cart.mapping.ShippingEstimationMapper
import app.cart.state.BaseCartViewModel
import app.checkout5.BaseCheckoutViewModel
import app.checkout5.CartViewModel
import app.checkout5.CartViewModel2
import app.diagnostics.CartFeatureImpl
import app.diagnostics.DiagnosticsRepository
import app.favorites.navigation.CartNavigation
import app.featureflags.IsRevampedCartUIEnabledUseCase
import app.repository2.ProductRecommendationRequestIdsSource
import app.repository2.ProductRecommendationRequestIdsUseCase
import cart.navigation.CartActivityDestination
import flagapi.CartFlagsApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import returnpolicy.IsEvergreenReturnPolicyEnabledUseCase

/** What the cart, checkout, address and delivery screens resolve. */
internal val cartCheckoutModule = module {
    // The cart's route (CartNavigation: the favourites' add to cart, the "cart" deep link): body as
    // app/di23 DefinitionFactory kind 13; the registration is lost.
    factory<CartNavigation> { CartActivityDestination(androidContext()) }

    // Which cart the cart screen shows (CartActivity's ActivityViewModelLazy index 0). Guess: no
    // definition body survives; the view model takes the revamped-cart flag's use case, which reads
    // the remote config's checkout flags.
    viewModel<BaseCartViewModel> { CartViewModel2(get()) }
    factory { IsRevampedCartUIEnabledUseCase(get()) }

    // The classic cart's view model (CartFragment's presenter, MultiActionLambda kind 3, resolves it
    // as BaseCheckoutViewModel): body as app/di23 DefinitionFactory kind 16; the registration is lost.
    viewModel<BaseCheckoutViewModel> { CartViewModel(get(), get(), get(), get(), get()) }
    // Its shipping estimation mapper: body as DefinitionFactory kind 14.
    factory { ShippingEstimationMapper(get()) }

    // The cart's use cases (the view model's DiagnosticsRepository): body as DefinitionFactory kind 9,
    // with the types it resolves, in the constructor's order.
    factory<DiagnosticsRepository> {
        CartFeatureImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The info block's visibility flag: body as DefinitionFactory kind 15 (BooleanHolder).
    factory<InfoBlockVisibilityUseCase> { BooleanHolder() }
    // Quantity updates and removals: body as DefinitionFactory kind 10.
    factory<CartItemUpdaterContract> { CartItemUpdater(get(), get()) }
    // The swap's removal followed by a new fetch: body as DefinitionFactory kind 8.
    factory<CartRefresherContract> { CartRefresher(get(), get()) }
    // Cross-sell recommendations: body as DefinitionFactory kind 12 (its argument, named RetryPolicy
    // there, is the recommendation request-ids source, whose call the fetcher makes).
    factory<ProductRecommendationsContract> { ProductRecommendationsFetcher(get()) }
    // Guess: the request-ids source's registration is lost; its one implementation, over the
    // recommendation source and the id params the home page registers.
    factory<ProductRecommendationRequestIdsSource> { ProductRecommendationRequestIdsUseCase(get(), get()) }
    // Guess: the cart validity check's body is lost and the use cases call nothing on it.
    factory<IsCartValidUseCase> { object : IsCartValidUseCase {} }
    // Guess: the VelveRix incentive's use case body is lost; it reads the cart flag of that name.
    factory<IsVelveRixEnabledUseCase> {
        val flags = get<CartFlagsApi>()
        object : IsVelveRixEnabledUseCase {
            override fun isEnabled() = flags.isVelveRixCheckoutIncentiveEnabled()
        }
    }
    // Guess: the evergreen return policy's use case body is lost (it read an A/B test provider of
    // another version) and this version's remote config holds no such flag: off, as the flags'
    // defaults are.
    factory<IsEvergreenReturnPolicyEnabledUseCase> {
        object : IsEvergreenReturnPolicyEnabledUseCase {
            override fun isEnabled() = false
        }
    }
}
