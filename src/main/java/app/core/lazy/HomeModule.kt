package app.core.lazy

import app.api.model.ApiModelBase
import app.api.model.ParcelableModel
import app.api.model.Params as RouteParams
import app.basket.BasketRepository
import app.basket.BasketSource
import app.buyback.params.OfferEventN
import app.coroutines3.ParcelableState
import app.nav.HomeDestination
import app.settings.notifications.AddressFieldMapper
import app.settings.notifications.HomeViewModel
import buyback.funnel.BuybackHomeFeatureProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the home screen (HomeActivity), its view model and the tab destinations it posts resolve. */
internal val homeModule = module {
    // The home screen's view model, resolved by its screen as AddressFieldMapper with the home route and
    // its origin (HomeActivityProvider kind 1): body as app/store KoinDefinitionInvoker kind 12, which
    // names HomeViewModel NotificationSettingsViewModel; the registration is lost.
    viewModel<AddressFieldMapper> { parameters ->
        HomeViewModel(
            parameters.get<ParcelableModel>(),
            parameters.get<ParcelableState>(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Its use cases (body as app/di12 ModuleDefinitions kind 10) and the notification check's context
    // (body as app/store KoinDefinitionInvoker kind 11); the registrations are lost.
    factory { BasketRepository(get(), get(), get(), get()) }
    factory { BasketSource(get()) }

    // The home direction with a home route (NavDestinationDelegate and the other home routes' directions
    // resolve it as ApiModelBase): body as app/store KoinDefinitionInvoker kind 16; the registration is
    // lost.
    factory<ApiModelBase> { (params: RouteParams) -> HomeDestination(androidContext(), params) }

    // The tab destinations' features that are not registered elsewhere (AuthTokenStore and
    // AuthTokenSource, the devices tabs, come with app/di KoinModuleBlocks kind 11). Guess: the
    // registration is lost; the buyback tab's one provider.
    factory<OfferEventN> { BuybackHomeFeatureProvider() }
}
