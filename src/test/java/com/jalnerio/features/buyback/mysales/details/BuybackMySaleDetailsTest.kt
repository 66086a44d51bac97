package com.jalnerio.features.buyback.mysales.details

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.jalnerio.features.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst
import webview.Params

/**
 * In my sales (reached from the account tab's sales row), a sale's "see details" opens its details
 * sheet: the sale's header, then the order the server gives (its price, refurbisher, assessment and
 * shipping); its tracking row opens the carrier's page in the web view. A rotation keeps the one sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackMySaleDetailsTest {

    @Test
    fun aSalesDetailsShowTheServersOrder() {
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1", DETAILS)
        val list = MySalesSteps.openMySales()
        val recycler = list.findViewById<RecyclerView>(R.id.salesRv)!!

        recycler.getChildAt(0).findViewById<View>(R.id.seeDetailsButton)!!.performClick()
        AppStart.idle(3)

        val sheet = list.supportFragmentManager.fragments.filterIsInstance<BuybackMySaleDetailsDialogFragment>().single()
        // The header and the groups' titles are views, the rows Compose list rows.
        val shown = AppStart.texts(sheet.requireView()) + AppStart.semanticsNodes(sheet.requireView())
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("Sale details: $shown")
        assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("mobile-ws/buyback/v1/customer/orders/s1") })
        assertTrue(shown.toString(), shown.containsAll(listOf("Galaxy S21 128 GB", "€120.00", "Refurb Co", "s1", "Screen", "Flawless", "Shipping kit", "Post")))

        // The tracking row (its number's label) opens the carrier's page.
        val row = AppStart.semanticsNodes(sheet.requireView()).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "TRK9" }
        }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        val web = AppStart.nextStarted(list)!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("https://track.example/TRK9", web.getParcelableExtra<Params>("PARAM_SCREEN_DIRECTION")!!.url)

        // Back on my sales, a rotation keeps the one sheet: my sales does not open it a second time.
        list.recreate()
        AppStart.idle(2)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    private companion object {

        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Sent","tag":"SENT","info":"Your item is on its way"}]},
             "actions":[]}]}"""

        val DETAILS = """{"order":{"id":"s1","price":{"amount":120.0,"currency":"EUR"},"offerExpiryDays":14,"merchantCompany":"Refurb Co",
            "customerAssessment":[{"name":"screen","label":"Screen","value":"Flawless"}]},
            "product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
            "shipping":{"shipperName":"Post","mode":"BULLE","modeLabel":"Shipping kit",
            "trackingNumber":{"label":"TRK9","link":{"href":"https://track.example/TRK9"}},"deliveryAddress":{"city":"Paris","country":"FR",
            "firstName":"Ann","lastName":"Lee","postalCode":"75001","street":"1 rue A"}}}"""
    }
}
