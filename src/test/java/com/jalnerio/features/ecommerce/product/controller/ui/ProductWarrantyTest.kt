/*
 * Follows the product page's warranty row to the warranty screen. The screen must show the
 * included services answered for listing 41: the block title, then each service's title and texts.
 * The intent is checked to name the warranty screen before the test builds that screen from it and
 * idles twice for the request.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.PRODUCT
import com.jalnerio.features.ecommerce.product.warranty.ui.ProductWarrantyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The product page's warranty row: it opens the warranty page of the page's first offer, which asks
 * the server for that listing's included services and shows their title, and each service's title and
 * texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductWarrantyTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theWarrantyRowOpensTheOffersIncludedServices() {
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        // Only this warranty_services path serves the warranty screen. The other three answers
        // serve the product page.
        AppStart.answer("mobile-ws/product/p1/listing/41/warranty_services", WARRANTY)
        val product = ProductActivityTest().openFromHome()

        AppStart.clickTextView(product.window.decorView, "Warranty block")
        val intent = AppStart.nextStarted(product)!!
        assertEquals(ProductWarrantyActivity::class.java.name, intent.component?.className)
        val warranty = Robolectric.buildActivity(ProductWarrantyActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val shown = AppStart.texts(warranty.window.decorView)
        println("Warranty: $shown")
        assertTrue(shown.toString(), "Included with this offer" in shown)
        // A service's texts share one text view, one per line: Parts and labour and Free repair
        // become a single string joined by a line break.
        assertTrue(shown.toString(), "12-month warranty" in shown && "Parts and labour\nFree repair" in shown)
        assertTrue(shown.toString(), "30-day returns" in shown && "Free return" in shown)
    }

    private companion object {
        /**
         * Two services, one with two texts and one with one, so both the joined case and the
         * single-text case show.
         */
        val WARRANTY = """
            {"title": "Included with this offer",
              "includedServices": [
              {"title": "12-month warranty", "type": "warranty", "texts": ["Parts and labour", "Free repair"]},
              {"title": "30-day returns", "type": "return", "texts": ["Free return"]}]}
        """.trimIndent()
    }
}
