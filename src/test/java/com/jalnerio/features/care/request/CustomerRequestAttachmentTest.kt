package com.jalnerio.features.care.request

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.care.myorders.OrderDetailsStart
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.PickedFiles
import testsupport.ProvidersFirst

/**
 * In an order line's customer request, the attachment button first asks for the camera, then opens the device's
 * picker; the picked photo joins the message form and goes out with the message as its attachment part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CustomerRequestAttachmentTest {

    @Test
    fun aPickedPhotoIsSentWithTheMessage() {
        AppStart.answer("customer_request/77/information", """{"customerRequestId":77,"customer":{"customerId":7,
            "firstName":"Ada","lastName":"Lovelace"},"merchant":{"merchantId":"m1","name":"Seller Co"}}""")
        // The seller sent a photo; its row in the conversation shows the photo's thumbnail.
        val label = AppStart.server.url("/att/label.jpg")
        AppStart.answer("customer_request/77/customer/discussion", """[{"claimId":5,"creationDate":"2024-03-02T09:00:00Z",
            "customerRequestId":77,"messages":[{"attachments":[{"attachmentId":41,"creationDate":"2024-03-02T10:00:00Z",
            "name":"label","url":"$label"}],"content":"Here is the label.","creationDate":"2024-03-02T10:00:00Z",
            "kind":"MERCHANT_TO_ALL","messageId":901,"rateable":false,"sender":{"displayName":"Seller Co","senderId":3},
            "rates":{"kindness":0,"relevance":0,"speed":0}}],"customerIssues":[]}]""")
        AppStart.answer("customer_request/77/customer/actions", """{"careEmergencyEligible":false}""")
        AppStart.answer("customer_request/77/customer_notification", """{"customerNotification":true}""")
        AppStart.answer("customer_request/77/customer/message", """{"attachments":[],"content":"The screen is cracked",
            "creationDate":"2024-03-02T10:00:00Z","kind":"CLIENT_TO_ALL","messageId":902,"rateable":false,
            "sender":{"displayName":"Ada","senderId":7},"rates":{"kindness":0,"relevance":0,"speed":0}}""", method = "POST")

        val requestIntent = OrderDetailsStart.contactTheSeller(77)
        val request = Robolectric.buildActivity(CustomerRequestActivity::class.java, requestIntent).setup().get()
        AppStart.idle(2)
        repeat(10) { if (AppStart.requests.none { it.path == "/att/label.jpg" }) AppStart.idle(1) }
        assertTrue(AppStart.requests.any { it.path == "/att/label.jpg" })

        // The attachment button opens the device's picker (camera or files); it answers with a photo (a content uri).
        val photo = PickedFiles.install("cracked.jpg")
        val files = request.findViewById<View>(R.id.inputMessageView)!!.findViewById<RecyclerView>(R.id.fileListView)!!
        assertEquals(View.GONE, files.visibility)
        request.findViewById<View>(R.id.attachmentButton)!!.performClick()
        AppStart.idle(1)
        // The picker offers the camera too: on a first tap the screen asks for it, and the user allows it.
        val asked = shadowOf(request).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(request.application).grantPermissions(Manifest.permission.CAMERA)
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.idle(1)
        val pick = shadowOf(request).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        shadowOf(request).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(photo))
        AppStart.idle(1)
        // The photo joins the form's file list.
        assertEquals(View.VISIBLE, files.visibility)
        assertEquals(1, files.adapter?.itemCount)

        request.findViewById<EditText>(R.id.editText)!!.setText("The screen is cracked")
        AppStart.idle(1)
        request.findViewById<View>(R.id.sendButton)!!.performClick()
        repeat(30) { if (AppStart.requests.none { it.method == "POST" && it.path!!.endsWith("customer/message") }) AppStart.idle(1) }
        val sent = AppStart.requests.single { it.method == "POST" && it.path!!.endsWith("customer_request/77/customer/message") }
        val body = Buffer().also { sent.body.copyTo(it) }.readUtf8()
        assertTrue(body.contains("The screen is cracked"))
        assertTrue(body.contains("name=\"attachments\"; filename=\"cracked.jpg\""))
    }
}
