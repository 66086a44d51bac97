package com.jalnerio.features.buyback.mysales.chat

import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import app.recommendations.ImagesViewerParameters
import com.jalnerio.R
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * In a sale's chat (my sales → reply), tapping a picture the refurbisher sent opens the images
 * viewer on the chat message's pictures (its PDF left out) at the tapped one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSalesChatPictureTest {

    @Test
    fun aReceivedPictureOpensTheImagesViewerAtIt() {
        val chat = BuybackSalesChatTest.openChat("""{"next":null,"results":[
            {"content":"The screen is cracked, see the pictures.","date":"2026-03-01T10:00:00Z",
             "attachments":[{"href":"$PICTURE_1"},{"href":"$REPORT"},{"href":"$PICTURE_2"}],
             "author":{"role":"MERCHANT","name":"Refurb Co"}}]}""")
        AppStart.layOut(chat.findViewById<RecyclerView>(R.id.recyclerView)!!)

        // The message's files: two pictures and the PDF between them; the last one is tapped.
        val files = chat.findViewById<RecyclerView>(R.id.fileListView)!!
        assertEquals(3, files.adapter?.itemCount)
        // The files are full-width pages: the list is scrolled to the last one, as a swipe does.
        files.scrollToPosition(2)
        AppStart.layOut(chat.findViewById<RecyclerView>(R.id.recyclerView)!!)
        files.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.fileView)!!.performClick()
        AppStart.idle(2)
        val viewer = AppStart.nextStarted(chat)!!
        assertEquals(ImagesViewerActivity::class.java.name, viewer.component?.className)
        val shown = IntentCompat.getParcelableExtra(viewer, "PARAM_SCREEN_DIRECTION", ImagesViewerParameters::class.java)!!
        assertEquals(listOf(PICTURE_1, PICTURE_2), shown.uris)
        assertEquals(1, shown.imageIdx)
    }

    private companion object {
        const val PICTURE_1 = "https://img.example/front.jpg"
        const val REPORT = "https://img.example/report.pdf"
        const val PICTURE_2 = "https://img.example/screen.jpg"
    }
}
