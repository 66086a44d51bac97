/*
 * Answers the four customer request 78 endpoints the chat reads, plus the care emergency POST. It
 * then reaches the chat through OrderDetailsStart.contactTheSeller(78) and builds that activity.
 * The banner shows because the actions answer sets careEmergencyEligible to true. The test checks
 * the banner's texts, opens the SOS dialog from it, taps its primary button and waits for the
 * POST. Finally it checks that the dialog is gone and a success toast was shown.
 */
package com.jalnerio.features.care.request

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.care.myorders.OrderDetailsStart
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A customer request eligible for care emergency shows the care banner; tapping it opens the SOS sheet, whose
 * button sends the emergency for the request and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CareSosTest {

    @Test
    fun theCareBannerOpensTheSosSheetWhichSendsTheEmergency() {
        // Request id 78 here must match the id passed to contactTheSeller below, since the chat's
        // endpoints are keyed by the request the details action joins.
        AppStart.answer("customer_request/78/information", """{"customerRequestId":78,
            "customer":{"customerId":7,"firstName":"Ada","lastName":"Lovelace"},"merchant":{"merchantId":"m1","name":"Seller Co"}}""")
        AppStart.answer("customer_request/78/customer/discussion", "[$DISCUSSION]")
        AppStart.answer("customer_request/78/customer/actions", """{"careEmergencyEligible":true}""")
        AppStart.answer("customer_request/78/customer_notification", """{"customerNotification":true}""")
        // The emergency answer wraps one message, id 903, in a message field, built with the same
        // helper as the discussion's messages.
        AppStart.answer("customer_request/78/customer/care_emergency", """{"message":${message(903, "CLIENT_TO_ALL", "SOS")}}""", method = "POST")
        val requestIntent = OrderDetailsStart.contactTheSeller(78)
        val request = Robolectric.buildActivity(CustomerRequestActivity::class.java, requestIntent).setup().get()
        val conversation = request.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits up to 100 idle steps for the conversation adapter to hold the discussion's message
        // before inspecting the banner.
        repeat(100) { if ((conversation.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }

        val banner = request.findViewById<View>(R.id.bannerView)!!
        assertEquals(View.VISIBLE, banner.visibility)
        // The banner shows the chat's SOS banner title and text.
        val bannerTexts = listOf(R.string.customer_request_chat_sos_banner_title, R.string.customer_request_chat_sos_banner_description)
        // The banner's texts must be exactly these two strings, in this order.
        assertEquals(bannerTexts.map(request::getString), AppStart.texts(banner))
        banner.performClick()
        AppStart.idle(1)
        val sheet = request.supportFragmentManager.fragments.filterIsInstance<CareSosDialog>().single()
        val shown = AppStart.texts(sheet.requireDialog().window!!.decorView)
        println("SOS sheet: $shown")
        assertTrue(shown.contains(request.getString(app.resources10.StringResourceIds.customer_request_sos_title)))

        sheet.requireDialog().findViewById<View>(R.id.customer_request_care_sos_primary_btn)!!.performClick()
        // Polls up to 30 steps until the POST is recorded, then idles once more so the dialog's
        // dismissal and the toast can follow before the asserts.
        repeat(30) { if (AppStart.requests.none { it.method == "POST" && it.path!!.endsWith("customer_request/78/customer/care_emergency") }) AppStart.idle(1) }
        AppStart.idle(1)
        assertTrue(AppStart.requests.any { it.method == "POST" && it.path!!.endsWith("customer_request/78/customer/care_emergency") })
        assertTrue(request.supportFragmentManager.fragments.none { it is CareSosDialog })
        // The chat confirms the sent emergency (its SOS success title and message).
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().contains(request.getString(app.resources10.StringResourceIds.customer_request_sos_success_title)))
    }

    private companion object {
        /**
         * Builds one chat message; message(901, "MERCHANT_TO_ALL", ...) gives messageId 901 sent
         * by Seller Co, not rateable and with zero rates.
         */
        fun message(id: Long, kind: String, content: String) = """{"attachments":[],"content":"$content",
            "creationDate":"2024-03-02T10:00:00Z","kind":"$kind","messageId":$id,"rateable":false,
            "sender":{"displayName":"Seller Co","senderId":3},"rates":{"kindness":0,"relevance":0,"speed":0}}"""

        /**
         * One discussion for claim 5 with a single merchant message; the discussion endpoint above
         * wraps it in a JSON array.
         */
        val DISCUSSION = """{"claimId":5,"creationDate":"2024-03-02T09:00:00Z","customerRequestId":78,
            "messages":[${message(901, "MERCHANT_TO_ALL", "Your phone ships tomorrow.")}],"customerIssues":[]}"""
    }
}
