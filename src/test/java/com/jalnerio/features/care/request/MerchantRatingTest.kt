/*
 * Checks the merchant rating path of a customer request. Request 79 is stubbed with one message,
 * 905, and it is rateable. The conversation's rate button opens a MerchantRatingDialog. The test
 * taps one star on each of three bars through their Compose click actions, and the validate button
 * then sends a PATCH for that message. The recorded PATCH body must hold the three tapped rates,
 * and the sheet must be gone afterwards. The companion builds the discussion fixture, whose
 * message id matches the PATCH path.
 */
package com.jalnerio.features.care.request

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.resources10.StringResourceIds
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.care.myorders.OrderDetailsStart
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A rateable message of the customer request's conversation offers the merchant rating; its button opens the
 * rating sheet, whose validate button stays off until the three criteria are rated and then sends the rates
 * for that message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MerchantRatingTest {

    @Test
    fun aMessagesRateButtonOpensTheMerchantRatingWhichSendsTheRates() {
        AppStart.answer("customer_request/79/information", """{"customerRequestId":79,
            "customer":{"customerId":7,"firstName":"Ada","lastName":"Lovelace"},"merchant":{"merchantId":"m1","name":"Seller Co"}}""")
        AppStart.answer("customer_request/79/customer/discussion", "[$DISCUSSION]")
        AppStart.answer("customer_request/79/customer/actions", """{"careEmergencyEligible":false}""")
        AppStart.answer("customer_request/79/customer_notification", """{"customerNotification":true}""")
        // The rating goes to the message's own path, keyed by its id 905, not by the request id.
        AppStart.answer("customer_request/message/905/rate", """{"kindness":3,"relevance":5,"speed":4}""", method = "PATCH")
        val requestIntent = OrderDetailsStart.contactTheSeller(79)
        val request = Robolectric.buildActivity(CustomerRequestActivity::class.java, requestIntent).setup().get()
        val conversation = request.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Up to 100 idle steps are allowed for the conversation's loads to fill the adapter.
        repeat(100) { if ((conversation.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }
        // The layout binds the rows, so the rate button inside message 905's row can be found
        // below.
        conversation.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        conversation.layout(0, 0, 1080, 1920)
        // findViewById searches the bound rows; message 905 is the only message, so this is its
        // button.
        val rate = conversation.findViewById<RevolveButtonView>(app.res.generated.IdRes.rateButton)!!
        assertEquals(request.getString(StringResourceIds.customer_request_open_merchant_rating), rate.text)

        rate.performClick()
        AppStart.idle(1)
        // single also checks that exactly one rating sheet was opened by the click.
        val sheet = request.supportFragmentManager.fragments.filterIsInstance<MerchantRatingDialog>().single()
        // The sheet lives in its own dialog window, so its texts are read from that window's decor
        // view, not from the activity's.
        val window = sheet.requireDialog().window!!.decorView
        println("Rating sheet: ${AppStart.texts(window)}")
        assertTrue(AppStart.texts(window).contains(request.getString(StringResourceIds.customer_request_merchant_rating_title)))
        // The validate button is the first child of the sheet's buttons layout.
        val validate = sheet.requireView().findViewById<ViewGroup>(app.palette.IdResources.buttonsLayout)!!.getChildAt(0)
        assertFalse(validate.isEnabled)

        // Speed 4, relevance 5, kindness 3: five stars a bar, in the sheet's order.
        for (star in listOf(3, 9, 12)) {
            // The stars are re-read on each pass. With five stars a bar, index 3 is the fourth
            // star of the first bar (speed 4), 9 is the fifth of the second (5 + 4, relevance 5)
            // and 12 is the third of the third (10 + 2, kindness 3).
            stars(window)[star].config[SemanticsActions.OnClick].action!!.invoke()
            // Each tap is given an idle step so that the next lookup sees the updated sheet.
            AppStart.idle(1)
        }
        // The button is looked up again after the taps, and the enabled check reads that fresh
        // lookup.
        val validateNow = sheet.requireView().findViewById<ViewGroup>(app.palette.IdResources.buttonsLayout)!!.getChildAt(0)
        assertTrue(validateNow.isEnabled)
        validateNow.performClick()
        repeat(30) { if (AppStart.requests.none { it.method == "PATCH" && it.path!!.endsWith("customer_request/message/905/rate") }) AppStart.idle(1) }
        // single also checks that validating sent exactly one PATCH.
        val sent = AppStart.requests.single { it.method == "PATCH" && it.path!!.endsWith("customer_request/message/905/rate") }
        val body = Buffer().also { sent.body.copyTo(it) }.readUtf8()
        println("Sent rates: $body")
        // Each rate must appear under its own key, matching the stars tapped above.
        assertTrue(body.contains("\"speed\":4") && body.contains("\"relevance\":5") && body.contains("\"kindness\":3"))
        AppStart.idle(1)
        // After the successful PATCH and one idle step, no rating sheet is left in the fragment
        // manager.
        assertTrue(request.supportFragmentManager.fragments.none { it is MerchantRatingDialog })
    }

    /** The clickable stars under [view], in order (each star's text sits inside its button). */
    private fun stars(view: View): List<SemanticsNode> =
        AppStart.semanticsNodes(view)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "\u2606" || it.text == "\u2605" } }
            .map { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    private companion object {
        /**
         * Every message built here has no attachments and zeroed rates; rateable decides whether
         * the rate button is offered.
         */
        fun message(id: Long, kind: String, content: String, rateable: Boolean) = """{"attachments":[],"content":"$content",
            "creationDate":"2024-03-02T10:00:00Z","kind":"$kind","messageId":$id,"rateable":$rateable,
            "sender":{"displayName":"Seller Co","senderId":3},"rates":{"kindness":0,"relevance":0,"speed":0}}"""

        /**
         * The single message, 905, is rateable, which gives the conversation exactly one rate
         * button.
         */
        val DISCUSSION = """{"claimId":5,"creationDate":"2024-03-02T09:00:00Z","customerRequestId":79,
            "messages":[${message(905, "MERCHANT_TO_ALL", "Your refund is on its way.", true)}],"customerIssues":[]}"""
    }
}
