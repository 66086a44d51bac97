package com.jalnerio.features.buyback.mysales.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.PickedFiles
import testsupport.ProvidersFirst

/**
 * In a sale's chat (my sales → reply), the form's attachment button opens the device's picker; the picked photo joins
 * the form and is posted with the message as its file part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSalesChatAttachmentTest {

    @Test
    fun aPickedPhotoIsPostedWithTheMessage() {
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages", """{"content":"Here is the screen","date":"2026-03-01T10:10:00Z",
            "attachments":[],"author":{"role":"CUSTOMER","name":"Ann"}}""", method = "POST")
        val chat = BuybackSalesChatTest.openChat("""{"next":null,"results":[]}""")

        // The attachment button opens the device's picker (camera or photos and PDFs); it answers with a photo.
        val photo = PickedFiles.install("cracked.jpg")
        shadowOf(chat.application).grantPermissions(Manifest.permission.CAMERA)
        chat.findViewById<View>(R.id.attachmentButton)!!.performClick()
        AppStart.idle(1)
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        AppStart.idle(1)
        assertEquals(1, chat.findViewById<RecyclerView>(R.id.fileListView)!!.adapter?.itemCount)

        chat.findViewById<EditText>(R.id.editText)!!.setText("Here is the screen")
        AppStart.idle(1)
        chat.findViewById<View>(R.id.sendButton)!!.performClick()
        AppStart.idle(3)
        val sent = AppStart.requests.single { it.method == "POST" && it.path.orEmpty().endsWith("orders/s1/messages") }
        val body = sent.body.readUtf8()
        assertTrue(body.contains("Here is the screen"))
        assertTrue(body.contains("name=\"files\"; filename=\"cracked.jpg\""))
    }
}
