package com.jalnerio.features.buyback.mysales.shipitem

import androidx.compose.ui.semantics.SemanticsActions
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * In my sales (reached from the account tab's sales row), a sale's ship action opens the ship item
 * funnel on its personal data step; with both boxes ticked, Next asks the server for the sale's
 * details and the shipping step shows their carrier and address; its e-mail button asks the server to
 * send the shipping label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackShipItemFunnelTest {

    @Test
    fun aSalesShipActionOpensTheFunnelAndItsShippingStep() {
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1", DETAILS)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/shipping", "", code = 204, method = "POST")
        val list = MySalesSteps.openMySales()

        val funnelIntent = MySalesSteps.tapFirstAction(list)
        assertEquals(BuybackShipItemFunnelActivity::class.java.name, funnelIntent.component?.className)
        val funnel = Robolectric.buildActivity(BuybackShipItemFunnelActivity::class.java, funnelIntent).setup().get()
        AppStart.idle(3)
        val dataStep = funnel.supportFragmentManager.fragments.filterIsInstance<ShipItemStepDataFragment>().single()
        println("Ship item data step: " + AppStart.composeTexts(funnel))

        // Both boxes ticked as a user taps them; then Next asks for the sale's details.
        listOf(dataStep.binding.dataDeletedCheckbox, dataStep.binding.photoTakenCheckbox).forEach { box ->
            AppStart.semanticsNodes(box).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            AppStart.idle(1)
        }
        AppStart.clickText(funnel) { it == "Next" }
        AppStart.idle(3)
        assertTrue(AppStart.requests.any { it.method == "GET" && it.path.orEmpty().substringBefore('?').endsWith("orders/s1") })

        funnel.supportFragmentManager.fragments.filterIsInstance<ShipItemStepShippingFragment>().single()
        val shown = AppStart.composeTexts(funnel)
        println("Ship item shipping step: $shown")
        assertTrue(shown.toString(), shown.contains("Post") && shown.any { it.contains("1 rue A") })

        // The label by e-mail: the step asks the server to send it and says so.
        AppStart.clickText(funnel) { it == "My sales ship item shipping step prepaid label email" }
        AppStart.idle(3)
        assertTrue(AppStart.requests.any { it.method == "POST" && it.path.orEmpty().endsWith("orders/s1/shipping") })
        assertEquals("My sales ship item shipping step toast success", ShadowToast.getTextOfLatestToast())
    }

    private companion object {

        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Accepted","tag":"ACCEPTED","info":"Send your item"}]},
             "actions":[{"id":"shipOrder","label":"Ship my item"}]}]}"""

        val DETAILS = """{"order":{"id":"s1","price":{"amount":120.0,"currency":"EUR"},"offerExpiryDays":14,"merchantCompany":"Refurb Co",
            "customerAssessment":[{"name":"screen","label":"Screen","value":"Flawless"}]},
            "product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
            "shipping":{"shipperName":"Post","mode":"BULLE","modeLabel":"Shipping kit",
            "deliveryAddress":{"city":"Paris","country":"FR",
            "firstName":"Ann","lastName":"Lee","postalCode":"75001","street":"1 rue A"}}}"""
    }
}
