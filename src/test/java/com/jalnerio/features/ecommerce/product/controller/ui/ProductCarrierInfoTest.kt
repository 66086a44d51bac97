/*
 * Reuses ProductActivityTest's path from home to the product page, its offers and its grade
 * descriptions, changing only the product answer to one whose carrier is displayed and locked. The
 * test taps the carrier row this answer brings out and builds CarrierInfoActivity from the intent
 * the page started, then checks that the locked title and first locked paragraph are shown.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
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
 * The product page's carrier link: a product that the server marks as sold locked to a carrier shows
 * the carrier row, which opens the carrier info page with the locked texts first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductCarrierInfoTest {

    /**
     * Runs before every test, so this test starts from AppStart's reset state whatever ran before
     * it.
     */
    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aLockedProductsCarrierRowOpensTheCarrierInfoPage() {
        // LOCKED_PRODUCT takes the place of ProductActivityTest's PRODUCT at the same path, while
        // that class's offers and grade answers are reused.
        AppStart.answer("product-page/products/p1", LOCKED_PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        // A new ProductActivityTest instance is made only to call its internal openFromHome; the
        // reset that ran is this class's own.
        val product = ProductActivityTest().openFromHome()
        // The row is matched by its exact text, and the same string is used to click it.
        val row = "Carriers compatibility modal info block"
        assertTrue(AppStart.texts(product.window.decorView).toString(), row in AppStart.texts(product.window.decorView))

        AppStart.clickTextView(product.window.decorView, row)
        val intent = AppStart.nextStarted(product)!!
        assertEquals(CarrierInfoActivity::class.java.name, intent.component?.className)
        // The started intent is not launched by Robolectric, so the carrier screen is built from
        // it here.
        val carrier = Robolectric.buildActivity(CarrierInfoActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        val shown = AppStart.texts(carrier.window.decorView)
        println("Carrier info: $shown")
        // The locked title and paragraph are expected because LOCKED_PRODUCT sets carrier.locked
        // to true.
        assertTrue(shown.toString(), "Carriers compatibility modal main title locked" in shown)
        assertTrue(shown.toString(), "Carriers compatibility modal locked paragraph 1" in shown)
    }

    private companion object {
        /**
         * Differs from PRODUCT only in its carrier block (isDisplayed and locked true, with a
         * name) and in tracking lacking categoryId.
         */
        val LOCKED_PRODUCT = """
            {"productId": "p1", "titles": {"raw": "Phone 12", "default": "Phone 12"}, "brand": "Maker",
              "isTradeInEligible": false, "images": [{"url": "https://img.example/p.png", "description": "front"}],
              "carrier": {"isDisplayed": true, "name": "Verizon", "locked": true},
              "tracking": {"categoryName": "phones"}}
        """.trimIndent()
    }
}
