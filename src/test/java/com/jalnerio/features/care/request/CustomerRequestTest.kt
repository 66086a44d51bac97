/*
 * Drives a customer request screen end to end against stubbed API answers. The stubs are
 * registered first, and the activity is built from the intent that the order's contact-the-seller
 * action returns. Each check waits in bounded idle loops for network work before it reads views or
 * the recorded requests. The conversation, the notification toggle and message sending are checked
 * in that order in one test, since each step reuses the screen the one before left. The companion
 * builds the JSON fixtures that the stubs return.
 */
package com.jalnerio.features.care.request

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.care.myorders.OrderDetailsStart
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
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
 * An order line's "contact the seller" action opens its customer request, which shows the conversation the
 * API gives and its notification bell; the send button stays off while the message is empty, and a written message is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CustomerRequestTest {

    @Test
    fun anOrderLinesActionOpensItsCustomerRequestAndSendsAMessage() {
        // Every answer is registered before the activity is built, since the screen's loads can
        // start during setup.
        AppStart.answer("customer_request/77/information", INFORMATION)
        // The discussion endpoint answers a list of claims, so the single claim is wrapped in
        // brackets.
        AppStart.answer("customer_request/77/customer/discussion", "[$DISCUSSION]")
        AppStart.answer("customer_request/77/customer/actions", """{"careEmergencyEligible":false}""")
        AppStart.answer("customer_request/77/customer_notification", """{"customerNotification":true}""")
        // This is the answer for the PUT that the bell's tap sends; the GET answer above still
        // serves the first load.
        AppStart.answer("customer_request/77/customer_notification", """{"customerNotification":false}""", method = "PUT")
        AppStart.answer("customer_request/77/customer/message", message(902, "CLIENT_TO_ALL", "Where is my parcel?"), method = "POST")

        val requestIntent = OrderDetailsStart.contactTheSeller(77)
        // Only the intent's target class is checked here; the activity is then built from this
        // same intent so that its extras reach the screen.
        assertEquals(CustomerRequestActivity::class.java.name, requestIntent.component?.className)

        val request = Robolectric.buildActivity(CustomerRequestActivity::class.java, requestIntent).setup().get()
        val conversation = request.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The conversation's four loads run on the network threads: a bounded wait for them.
        repeat(100) { if ((conversation.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }
        // Without a measure and a layout the RecyclerView binds no rows, so the texts read below
        // would miss the messages even with items in its adapter.
        conversation.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        conversation.layout(0, 0, 1080, 1920)
        val shown = AppStart.texts(conversation)
        println("Conversation: $shown")
        // "Parcel late" comes from the claim's customerIssues, not from any message.
        assertTrue(shown.contains("Your phone ships tomorrow.")); assertTrue(shown.contains("Parcel late"))
        // The second message shows its attachment under the file's own name.
        assertTrue(shown.contains("Here is the label.")); assertTrue(shown.toString(), shown.contains("label"))

        // The toolbar's bell shows once the request is loaded; a tap on it switches the request's notifications.
        val menu = request.findViewById<Toolbar>(R.id.toolbar)!!.menu
        val bell = menu.findItem(R.id.notification)!!
        // The bell stays hidden until the request is loaded; up to 100 idle steps are allowed for
        // that.
        repeat(100) { if (!bell.isVisible) AppStart.idle(1) }
        assertTrue(bell.isVisible)
        // performIdentifierAction runs the item as a tap would, without needing a rendered menu
        // view.
        menu.performIdentifierAction(R.id.notification, 0)
        repeat(100) { if (AppStart.requests.none { it.method == "PUT" && it.path!!.endsWith("customer_request/77/customer_notification") }) AppStart.idle(1) }
        assertTrue(AppStart.requests.any { it.method == "PUT" && it.path!!.endsWith("customer_request/77/customer_notification") })

        // An empty message can't be sent: the send button stays off.
        val send = request.findViewById<View>(R.id.sendButton)!!
        assertFalse(send.isEnabled)

        // The idle step after setText lets the screen react to the text before its enabled state
        // is read.
        request.findViewById<EditText>(R.id.editText)!!.setText("Where is my parcel?")
        AppStart.idle(1)
        assertTrue(send.isEnabled)
        // A refused send keeps the message, and send stays on for another try.
        AppStart.answer("customer_request/77/customer/message", "{}", code = 500, method = "POST")
        send.performClick()
        repeat(100) { if (AppStart.requests.none { it.method == "POST" && it.path!!.endsWith("customer_request/77/customer/message") }) AppStart.idle(1) }
        // The extra idle step lets the 500 answer reach the screen after the request is recorded.
        AppStart.idle(1)
        assertTrue(send.isEnabled)
        // Registered again for the same path and method, the success answer takes over for the
        // retry.
        AppStart.answer("customer_request/77/customer/message", message(902, "CLIENT_TO_ALL", "Where is my parcel?"), method = "POST")
        send.performClick()
        // The refused POST is recorded too, so this wait counts up to two requests; waiting for
        // none would end at once.
        repeat(100) { if (AppStart.requests.count { it.method == "POST" && it.path!!.endsWith("customer_request/77/customer/message") } < 2) AppStart.idle(1) }
        // last picks the retry's request, and its body is copied into an okio Buffer to read it as
        // UTF-8.
        val sent = AppStart.requests.last { it.method == "POST" && it.path!!.endsWith("customer_request/77/customer/message") }
        val body = Buffer().also { sent.body.copyTo(it) }.readUtf8()
        assertTrue(body.contains("Where is my parcel?"))
        // The body carries the message kind as well as its text.
        assertTrue(body.contains("CLIENT_TO_ALL"))
    }

    private companion object {
        /**
         * Names customer 7 and merchant m1 for request 77.
         */
        val INFORMATION = """{"customerRequestId":77,"customer":{"customerId":7,"firstName":"Ada","lastName":"Lovelace"},
            "merchant":{"merchantId":"m1","name":"Seller Co"}}"""

        /**
         * kind, content and attachments are spliced into the JSON unescaped, so they must not
         * contain quotes; the default empty attachments gives an empty array. The sender is always
         * Seller Co, also for CLIENT_TO_ALL messages.
         */
        fun message(id: Long, kind: String, content: String, attachments: String = "") = """{"attachments":[$attachments],"content":"$content",
            "creationDate":"2024-03-02T10:00:00Z","kind":"$kind","messageId":$id,"rateable":false,
            "sender":{"displayName":"Seller Co","senderId":3},"rates":{"kindness":0,"relevance":0,"speed":0}}"""

        /**
         * One claim with two merchant messages, 901 plain and 903 carrying attachment 41 named
         * label, plus one customer issue.
         */
        val DISCUSSION = """{"claimId":5,"creationDate":"2024-03-02T09:00:00Z","customerRequestId":77,
            "messages":[${message(901, "MERCHANT_TO_ALL", "Your phone ships tomorrow.")},
             ${message(903, "MERCHANT_TO_ALL", "Here is the label.", """{"attachmentId":41,"creationDate":"2024-03-02T10:00:00Z",
             "name":"label","url":"https://files.example/label.pdf"}""")}],"customerIssues":[{"label":"Parcel late"}]}"""
    }
}
