package app.core.lazy

import app.coupon.BaseCouponViewModel
import app.di.Style
import app.di13.ModuleLambda
import di2.DependencyDefinition
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import zaltenia.ZalteNiaBaseViewModel

/**
 * Feature Koin modules that no root module declares, each loaded once, on the first call, before
 * its screen resolves its view model (as injection/TouchInputTestInjection does).
 */
private val couponModules: Lazy<Unit> = lazy {
    // Style kind 0: the coupon dialog's view model (CouponViewModel).
    loadKoinModules(module { factory<BaseCouponViewModel> { Style(0).invoke(this, it) as BaseCouponViewModel } })
}

private val zalteNiaModules: Lazy<Unit> = lazy {
    // DependencyDefinition kind 3: ZalteNiaViewModel, its ZalteNiaInfoParams at parameter 0.
    loadKoinModules(module { factory<ZalteNiaBaseViewModel> { DependencyDefinition(3).invoke(this, it) as ZalteNiaBaseViewModel } })
}

@Suppress("UNCHECKED_CAST")
private val paymentMethodsModules: Lazy<Unit> = lazy {
    // ModuleLambda kind 2: PaymentMethodsFetcher, CheckoutUseCases and CheckoutBaseViewModel.
    loadKoinModules(module(moduleDeclaration = ModuleLambda(2) as ModuleDeclaration))
}

fun injectCouponModules() = couponModules.value

fun injectZalteNiaModules() = zalteNiaModules.value

fun injectPaymentMethodsModules() = paymentMethodsModules.value
