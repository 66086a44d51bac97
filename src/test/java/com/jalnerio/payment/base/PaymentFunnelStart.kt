package com.jalnerio.payment.base

import app.model7.Price2
import app.navigation3.ScreenNavigation
import android.content.Intent
import android.view.View
import app.parcel2.PaymentRequest
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import testsupport.AppStart
import testsupport.FunnelSteps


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

    /**
     * The user picks PayPal (a hosted page) in the sheet, after the cards, and pays: the page that the funnel
     * starts for it (its intent).
     */
    fun chooseWebMethod(funnel: PaymentFunnelActivity): Intent {
        payWithOtherMethod(funnel)
        return FunnelSteps.started(funnel) { it.component?.className == PaymentWebTrampolineActivity::class.java.name }
    }

    /** The user picks the method that is not the cards in the sheet and taps its pay button. */
    fun payWithOtherMethod(funnel: PaymentFunnelActivity) = payWith(funnel) { title, cardTitle -> title != cardTitle }

    /** The user picks the sheet's row whose title [row] takes (beside the cards' title) and taps its pay button. */
    fun payWith(funnel: PaymentFunnelActivity, row: (title: String, cardTitle: String) -> Boolean) {
        val sheet = sheet(funnel)
        val list = sheet.binding.recyclerView
        FunnelSteps.waitUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as PaymentMethodItemView).binding.view2 as RadioAccordionView }
        val cardTitle = funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title)
        FunnelSteps.tap(rows.first { row(it.state.title, cardTitle) })
        AppStart.idle()
        sheet.requireView().findViewById<View>(app.res2.ViewIds.payment_method_choose_button)!!.performClick()
        AppStart.idle()
    }
}
