package app.core.lazy

import analyticsconfig.AnalyticsConfig
import app.di.modules3.launcherModule
import initializers.AnalyticsInitializer
import org.koin.dsl.module

/**
 * Root module that the application loads when it starts Koin; every module the code defines joins
 * it through includes. Not included yet, because their files do not build so far:
 * appsFlyerModule, dataModule, navigationModule, remoteConfigModule, jalmeDexModule, feedModule,
 * notificationModule, uploadModule(), paymentsHandlerModule and platformRepoModule (app.di2),
 * merchantLandingModule, addressFormModule and checkoutModule (app.state2), serviceModule
 * (app.di22).
 */
val appModule = module {
    // The launcher's view model (app.di.modules3), which LauncherActivity resolves.
    includes(launcherModule)
    // What the application and the launcher resolve at startup, with the holders that define it.
    includes(analyticsRouterModule, analyticsCollectorModule, deepLinkModule, launcherStartModule)
    // What those are built from: markets, the user and session, feature flags, the HTTP client.
    includes(marketsModule, userModule, flagsModule, httpModule)
    // Home with its tabs, and the screens that the start and home open.
    includes(homeModule, homePageModule, homeTabsModule, accountTabModule, marketModule, startScreensModule,
        onboardingScreensModule)
    // The areas that home's screens open: shop, cart and payment, account, orders, trade-in, devices.
    includes(searchModule, productModule, cartCheckoutModule, paymentModule, accountScreensModule, ordersModule,
        buybackModule, devicesModule)
    // One instance for the process; the application resolves it during startup.
    single { AnalyticsInitializer() }
    // The object the application fills in at startup, shared with whoever resolves it.
    single { AnalyticsConfig }
}
