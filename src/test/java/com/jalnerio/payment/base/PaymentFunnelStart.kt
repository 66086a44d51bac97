package com.jalnerio.payment.base

import app.model7.Price2
import app.navigation3.ScreenNavigation
import app.parcel2.PaymentRequest
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import testsupport.AppStart


/** The funnel as checkout's pay step opens it, shared by the payment funnel's tests. */
internal object PaymentFunnelStart {

    val methods = """
        {"results": [
          {"networks": [], "bm_code": "paypal", "group": "paypal", "enabled": true, "promo_code_enabled": true,
           "psp_code": "adyen", "reference": "paypal"},
          {"networks": ["visa", "mastercard"], "bm_code": "card", "group": "card", "enabled": true,
           "promo_code_enabled": true, "psp_code": "adyen", "reference": "card"}
        ]}
    """.trimIndent()

    /**
     * PaymentFunnelStarter resolves the funnel's direction (a ScreenNavigation for the cart's PaymentRequest) and
     * the checkout screen shows it; here home, the screen before, shows it the same way.
     */
    fun openFunnel(): PaymentFunnelActivity {
        val home = AppStart.openHome()
        val request = PaymentRequest(Price2(129.0, "EUR"), arrayListOf<Number>(4242, 77), null, false)
        val direction = GlobalContext.get().get<ScreenNavigation> { parametersOf(request) }
        home.showContent(direction)
        val funnel = Robolectric.buildActivity(PaymentFunnelActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle()
        return funnel
    }

    fun sheet(funnel: PaymentFunnelActivity): PaymentMethodsDialog =
        funnel.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsDialog>().single()
}
