/*
 * Stubs a failed payment result, starts CheckoutResultActivity directly with PaymentParams for
 * that payment and checks that the error footer is shown with the server's errorMessage as its
 * reason.
 */
package com.jalnerio.ecommerce.checkout

import android.content.Intent
import android.view.View
import app.parcel2.BmCode
import app.parcel2.PaymentId
import app.parcel2.PspCode
import app.signin.model.PaymentParams
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** The order's result for a payment that the server says failed shows its reason in the error footer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutPaymentFailedTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aFailedPaymentShowsItsReasonInTheErrorFooter() {
        // The stub path ends in pay-82, the same id given to PaymentId below, so the screen's
        // result request gets this answer.
        AppStart.answer("payment/payment_result/pay-82", CheckoutStart.paymentResult("pay-82",
            """"success": false, "errorCode": 12, "errorMessage": "The bank refused the payment", "orders": []"""))
        // The params carry the payment id, a payment method code and the PSP; only the id has to
        // match the stub.
        val params = PaymentParams(PaymentId("pay-82"), BmCode("paypal"), PspCode.ADYEN)
        // The intent is built by hand under the PARAM_SCREEN_DIRECTION key, so the test starts the
        // result screen without going through the funnel.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutResultActivity::class.java)
            .putExtra("PARAM_SCREEN_DIRECTION", params)
        val result = Robolectric.buildActivity(CheckoutResultActivity::class.java, intent).setup().get()
        AppStart.idle()
        // The footer's root must be VISIBLE, so a reason set inside a hidden footer would still
        // fail.
        assertEquals(View.VISIBLE, result.binding.errorFooter.root.visibility)
        // The reason must match errorMessage word for word, so the screen shows the server's text
        // unchanged.
        assertEquals("The bank refused the payment", result.binding.errorFooter.paymentErrorReason.text.toString())
    }
}
