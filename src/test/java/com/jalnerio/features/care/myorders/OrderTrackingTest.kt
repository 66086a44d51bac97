package com.jalnerio.features.care.myorders

import com.jalnerio.features.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import webview.Params

/** An order line's tracking number, in its details' shipping section, opens the carrier's tracking page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OrderTrackingTest {

    @Test
    fun theTrackingNumberOpensTheCarriersTrackingPage() {
        val details = OrderDetailsStart.open(OrderDetailsStart.details())
        while (AppStart.nextStarted(details) != null) Unit
        AppStart.clickText(details) { it == "TRK205" }
        // Reads nextStarted until it gives null and keeps the last intent; last() throws if the
        // tap started nothing.
        val intent = generateSequence { AppStart.nextStarted(details) }.last()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val page = intent.getParcelableExtra<Params>("PARAM_SCREEN_DIRECTION")!!
        println("Tracking page: ${page.url}")
        assertEquals("https://track.example/TRK205", page.url)
    }
}
