package com.jalnerio.payment.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import app.navigation3.Completed
import app.parcel2.Completed as PaymentCompleted
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.payment.base.PaymentFunnelStart
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/**
 * Paying with a web method (a hosted payment page): the payment API creates the payment and gives its page, which
 * opens in a Chrome Custom Tab (once: a rotation does not open it again); the page's return deeplink comes to the
 * receiver, which hands it to the tab's starter, and the payment page ends with the completed payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentWebPageTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aWebMethodOpensThePageTheServerGaveAndItsReturnEndsThePayment() {
        // Custom Tabs are on (the remote flag) and a browser offers them.
        FunnelSteps.useCustomTabs()
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        AppStart.answer("payment/create/v2", """
            {"payment_id": "pay-81", "bm_code": "paypal", "psp_code": "adyen", "skip_authorise": false,
             "next_action": {"type": "redirect", "url": "https://pay.example.org/hpp/pay-81", "httpMethod": "GET"}}
        """.trimIndent(), method = "POST")

        // The user picks PayPal (a hosted page) in the sheet, after the cards, and pays.
        val funnel = PaymentFunnelStart.openFunnel()
        val pageIntent = PaymentFunnelStart.chooseWebMethod(funnel)
        // The funnel re-created under the page (a rotation) does not open the page a second time.
        funnel.recreate()
        AppStart.idle()
        assertTrue(generateSequence { AppStart.nextStarted(funnel) }.none { it.component?.className == PaymentWebTrampolineActivity::class.java.name })
        val page = Robolectric.buildActivity(PaymentWebTrampolineActivity::class.java, pageIntent).setup().get()
        FunnelSteps.waitUntil { AppStart.requests.any { it.path!!.endsWith("payment/create/v2") } }
        val create = AppStart.requests.first { it.path!!.endsWith("payment/create/v2") }.body.clone().readUtf8()
        assertTrue(create, create.contains("\"bm_code\":\"paypal\""))

        // The page opens in a Custom Tab, at the address the server gave.
        val starterIntent = FunnelSteps.started(page) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        val starter = Robolectric.buildActivity(PaymentChromeStarterActivity::class.java, starterIntent).setup()
        AppStart.idle()
        val tab = FunnelSteps.started(starter.get()) { it.component == null && it.action == Intent.ACTION_VIEW }
        println("Custom Tab: $tab")
        assertEquals("https://pay.example.org/hpp/pay-81", tab.dataString)
        // A rotation while the tab is up does not open the page a second time.
        starter.recreate()
        AppStart.idle()
        assertTrue(generateSequence { AppStart.nextStarted(starter.get()) }.none { it.action == Intent.ACTION_VIEW })

        // The page returns to the app: the receiver hands the deeplink to the starter and closes.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp-release://payment/success?authResult=AUTHORISED"))
        val receiver = Robolectric.buildActivity(PaymentChromeReceiverActivity::class.java, back).setup().get()
        AppStart.idle()
        assertTrue(receiver.isFinishing)
        val toStarter = FunnelSteps.started(receiver) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        starter.newIntent(toStarter)
        AppStart.idle()
        assertTrue(starter.get().isFinishing)

        // The starter's answer reaches the page, which ends with the completed payment.
        val answer = shadowOf(starter.get()).resultIntent
        shadowOf(page).receiveResult(starterIntent, shadowOf(starter.get()).resultCode, answer)
        AppStart.idle()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val end = IntentCompat.getParcelableExtra(shadowOf(page).resultIntent, BaseActivity.SCREEN_RESULT, Completed::class.java)!!
        assertEquals("pay-81", (end.paymentFunnelResult as PaymentCompleted).paymentId?.value)
    }
}
