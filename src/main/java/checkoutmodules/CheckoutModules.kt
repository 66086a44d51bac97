package checkoutmodules

import app.core.lazy.injectCheckoutModules

/**
 * The checkout screens' Koin definitions (app/di18 LostDiModuleInitializer kind 15 declares them: the
 * checkout's interactor, gateway and screen view models), which no root module declares. Loaded once, on
 * the first read of [lazyModules], before the checkout screens resolve their view models.
 */
object CheckoutModules {
    val lazyModules: Lazy<Unit> = lazy { injectCheckoutModules() }
}
