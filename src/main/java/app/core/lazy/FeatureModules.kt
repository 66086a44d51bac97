package app.core.lazy

import app.cart.summary.OrderSummaryViewModel
import app.coupon.BaseCouponViewModel
import app.coroutines.PaymentResultMapper
import app.di.Style
import app.di13.ModuleLambda
import app.signin.model.PromoParams
import di2.DependencyDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import zaltenia.ZalteNiaBaseViewModel

/**
 * Feature Koin modules that no root module declares, each loaded once, on the first call, before
 * its screen resolves its view model (as injection/TouchInputTestInjection does).
 */
private val couponModules: Lazy<Unit> = lazy {
    // Style kind 0: the coupon dialog's view model (CouponViewModel), and the coupon check it reads (PaymentResultMapper,
    // body as app/di LostStyle kind 1). Guess: that registration is lost, a factory as the view model's.
    loadKoinModules(module {
        factory<BaseCouponViewModel> { Style(0).invoke(this, it) as BaseCouponViewModel }
        factory { PaymentResultMapper(get(), get()) }
    })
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

private val orderSummaryModules: Lazy<Unit> = lazy {
    // The payment sheet's order summary view model, for the direction's PromoParams. Guess: its definition is lost
    // (OrderSummaryDialogFragment loaded it, ordersummarymodules.loadOrderSummaryModules); a view model from its
    // constructor.
    loadKoinModules(module { viewModel { (params: PromoParams) -> OrderSummaryViewModel(params, get(), get(), get()) } })
}

fun injectCouponModules() = couponModules.value

fun injectOrderSummaryModules() = orderSummaryModules.value

fun injectZalteNiaModules() = zalteNiaModules.value

fun injectPaymentMethodsModules() = paymentMethodsModules.value
