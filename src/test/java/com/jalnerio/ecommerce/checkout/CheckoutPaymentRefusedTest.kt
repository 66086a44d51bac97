package com.jalnerio.ecommerce.checkout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.jalnerio.payment.base.PaymentFunnelActivity
import com.jalnerio.payment.base.PaymentFunnelStart
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/**
 * The recap's pay step, as in CheckoutPaymentResultTest, but the server refuses to create the web payment (a
 * problem to show): no page opens, the funnel stays on the methods sheet and shows the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutPaymentRefusedTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aRefusedPaymentShowsTheServersReasonOnTheMethodsSheet() {
        FunnelSteps.useCustomTabs()
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        AppStart.answer("payment/create/v2", """
            {"type": "/errors/payment/creation/refused", "title": "Payment refused", "status": 422,
             "detail": "This payment method can't be used for this order", "errors": [],
             "jalnerio": {"nextAction": "SHOW_ERROR"}}
        """.trimIndent(), code = 422, method = "POST")

        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        val funnel = Robolectric.buildActivity(PaymentFunnelActivity::class.java, AppStart.nextStarted(checkout)!!).setup().get()
        AppStart.idle()

        // PayPal, a hosted page, is picked; its page asks the server to create the payment, which refuses.
        val sheet = PaymentFunnelStart.sheet(funnel)
        val pageIntent = PaymentFunnelStart.chooseWebMethod(funnel)
        val page = Robolectric.buildActivity(PaymentWebTrampolineActivity::class.java, pageIntent).setup().get()
        FunnelSteps.waitUntil { page.isFinishing }
        assertTrue(generateSequence { AppStart.nextStarted(page) }.none { it.component?.className == PaymentChromeStarterActivity::class.java.name })
        shadowOf(funnel).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        AppStart.idle()

        // The funnel goes on: the sheet shows the server's reason over the methods, and OK closes it.
        assertFalse(funnel.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val shown = AppStart.texts(dialog.window!!.decorView).joinToString("\n")
        assertTrue(shown, shown.contains("Payment refused"))
        assertTrue(shown, shown.contains("This payment method can't be used for this order"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
        assertFalse(dialog.isShowing)
        assertNull(sheet.viewModel.dialogState.value)
        assertEquals(2, sheet.binding.recyclerView.childCount)
    }
}
