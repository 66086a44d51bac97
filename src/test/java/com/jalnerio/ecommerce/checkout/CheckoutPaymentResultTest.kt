package com.jalnerio.ecommerce.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import app.coroutines3.Success
import app.parcel2.Completed
import com.jalnerio.R
import com.jalnerio.ecommerce.checkout.CheckoutStart.FREE
import com.jalnerio.ecommerce.checkout.CheckoutStart.PRICE
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.ecommerce.checkout.ui.BuybackPostPurchaseActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.base.BaseActivity
import recapviewmodel.DefaultCheckoutRecapViewModel
import com.jalnerio.payment.base.PaymentFunnelActivity
import com.jalnerio.payment.base.PaymentFunnelStart
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/**
 * After the payment: the recap's continue step opens the payment funnel, a web method's page is paid and returns,
 * and the funnel ends with the completed payment, which goes back to the recap that started it; the recap then opens
 * the order's result, which shows what the server says of the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutPaymentResultTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aPaidWebPageEndsTheFunnelBackOnTheRecap() {
        FunnelSteps.useCustomTabs()
        AppStart.answer("payment/payment_result/pay-81", paidOrder)
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        AppStart.answer("payment/create/v2", """
            {"payment_id": "pay-81", "bm_code": "paypal", "psp_code": "adyen", "skip_authorise": false,
             "next_action": {"type": "redirect", "url": "https://pay.example.org/hpp/pay-81", "httpMethod": "GET"}}
        """.trimIndent(), method = "POST")

        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        val funnelIntent = AppStart.nextStarted(checkout)!!
        assertEquals(PaymentFunnelActivity::class.java.name, funnelIntent.component?.className)
        val funnel = Robolectric.buildActivity(PaymentFunnelActivity::class.java, funnelIntent).setup().get()
        AppStart.idle()

        // PayPal, a hosted page, is picked and paid.
        val pageIntent = PaymentFunnelStart.chooseWebMethod(funnel)
        val page = Robolectric.buildActivity(PaymentWebTrampolineActivity::class.java, pageIntent).setup().get()
        val starterIntent = FunnelSteps.started(page) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        val starter = Robolectric.buildActivity(PaymentChromeStarterActivity::class.java, starterIntent).setup()
        AppStart.idle()

        // The page returns to the app, and the page's end goes back to the funnel.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp-release://payment/success?authResult=AUTHORISED"))
        val receiver = Robolectric.buildActivity(PaymentChromeReceiverActivity::class.java, back).setup().get()
        AppStart.idle()
        starter.newIntent(FunnelSteps.started(receiver) { it.component?.className == PaymentChromeStarterActivity::class.java.name })
        AppStart.idle()
        shadowOf(page).receiveResult(starterIntent, shadowOf(starter.get()).resultCode, shadowOf(starter.get()).resultIntent)
        AppStart.idle()
        assertTrue(page.isFinishing)
        shadowOf(funnel).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        AppStart.idle()

        // The funnel ends with the completed payment, for the checkout that started it.
        assertTrue(funnel.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(funnel).resultCode)
        val paid = IntentCompat.getParcelableExtra(shadowOf(funnel).resultIntent, BaseActivity.SCREEN_RESULT, Completed::class.java)!!
        assertEquals("pay-81", paid.paymentId?.value)
        assertEquals("paypal", paid.paymentMethod.value)

        // The recap takes the funnel's result; a completed payment does not reload the checkout as a left funnel does.
        fun cartLoads() = AppStart.requests.count { it.method == "GET" && it.requestUrl!!.encodedPath.endsWith("mobile-ws/cart") }
        val loadsBefore = cartLoads()
        assertTrue(loadsBefore > 0)
        shadowOf(checkout).receiveResult(funnelIntent, shadowOf(funnel).resultCode, shadowOf(funnel).resultIntent)
        AppStart.idle(3)
        val recap = checkout.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CheckoutRecapFragment>().single().viewModel as DefaultCheckoutRecapViewModel
        assertEquals(paid, ((recap.directionResults.value as Success<*>).data))
        assertEquals(loadsBefore, cartLoads())

        // The recap opens the order's result for the completed payment, which shows the paid order's receipt.
        val resultIntent = FunnelSteps.started(checkout) { it.component?.className == CheckoutResultActivity::class.java.name }
        val result = Robolectric.buildActivity(CheckoutResultActivity::class.java, resultIntent).setup().get()
        AppStart.idle()
        AppStart.layOut(result.window.decorView)
        val shown = AppStart.texts(result.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("pay-81") })
        assertTrue(shown.toString(), shown.any { it.startsWith("iPhone 13 128 Go - Minuit") })
        // Its texts carry their values: the merchant in the header, the line's grade and quantity, and the e-waste card
        // its total saved (the server's garbageTotal / 1000), its title and the order's share in its description.
        assertTrue(shown.toString(), "Success content one Atelier Lumiere" in shown)
        assertTrue(shown.toString(), shown.any { it.lines().containsAll(listOf("Receipt product grade Very good", "Receipt product quantity 1")) })
        assertTrue(shown.toString(), "54\nResult info garbage\nResult info garbage Result info garbage quantity 1200" in shown)

        // Back closes the result as its toolbar's close does; with trade-in on, a paid order without a trade-in
        // opens the post-purchase trade-in screen as it closes.
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled)
        result.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        val postIntent = AppStart.nextStarted(result)!!
        assertEquals(BuybackPostPurchaseActivity::class.java.name, postIntent.component?.className)
        val post = Robolectric.buildActivity(BuybackPostPurchaseActivity::class.java, postIntent).setup().get()
        // It shows its punchline (the title filled with its placeholder's words) and description, and its call-to-action's label.
        val words = listOf("Post purchase Post purchase") + listOf(R.string.buyback_post_purchase_description,
            R.string.buyback_post_purchase_cta).map { post.getString(it) }
        assertEquals(words, AppStart.texts(post.window.decorView) + AppStart.composeTexts(post))
    }

    /** The server's result of the paid payment: one order of one phone. */
    private val paidOrder = CheckoutStart.paymentResult("pay-81", """
        "success": true, "errorCode": 0, "errorMessage": "",
        "orders": [{"id": 5501, "price": $PRICE, "discount": $FREE,
          "merchant": {"id": "m-7", "name": "Atelier Lumiere", "shopUrl": "/s/atelier-lumiere",
                       "reviews": {"reviewsCount": 120, "averageRate": 4.6}},
          "orderlines": [{"id": 1, "quantity": 1, "price": $PRICE, "priceAfterDiscount": $PRICE, "discount": $FREE,
            "priceShipping": $FREE, "coverage": null, "shipping": {"carrierName": "Colissimo", "deliveryDelay": 3},
            "product": {"akeneoId": "uuid-1", "id": "p-1", "title": "iPhone 13 128 Go - Minuit", "image": "https://img.example.org/1.png",
                        "grade": 10, "gradeId": 10, "gradeName": "Very good", "listingId": 4242, "brand": "Apple",
                        "category": "smartphone", "model": "iPhone 13", "color": null}}]}]""")
}
