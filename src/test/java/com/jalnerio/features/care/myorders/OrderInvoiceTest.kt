package com.jalnerio.features.care.myorders

import android.app.DownloadManager
import app.resources10.StringResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** An order line's bill, in its details' documents section, is downloaded from the address the API gives. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OrderInvoiceTest {

    @Test
    fun theBillRowDownloadsTheOrdersInvoice() {
        val details = OrderDetailsStart.open(
            OrderDetailsStart.details("""[{"type":"order_bill","url":"$BILL","active":true}]"""),
        )
        val bill = details.getString(StringResourceIds.my_orders_detail_documents_bill_item_title)
        AppStart.clickText(details) { it == bill }
        val downloads = shadowOf(details.getSystemService(DownloadManager::class.java))
        repeat(20) { if (downloads.requestCount == 0) AppStart.idle(1) }
        assertEquals(1, downloads.requestCount)
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        println("Download: ${request.uri}")
        assertEquals(BILL, request.uri.toString())
    }

    // The bill is on the API's server, whose session cookies the download refreshes first.
    private val BILL = AppStart.server.url("/bills/A205.pdf").toString()
}
