/*
 * Opens the specifications page from the product page with an answer whose only row, Storage, has
 * no field, and checks that the row and the box contents still show. Texts are gathered from both
 * the view tree and the Compose nodes, and each assertion only needs a string to appear in one of
 * them.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.PRODUCT
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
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
 * A product whose specifications hold no dimension (so the page has no header block) still shows what comes
 * with it in its box, after its specification rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductSpecificationsBoxTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aProductWithNoDimensionsStillShowsWhatComesInTheBox() {
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        // No entry carries a field, unlike the Width row of ProductSpecificationsTest, so nothing
        // goes to the header block. The Storage row's two labels should show as one value, 64 GB,
        // 128 GB.
        AppStart.answer("mobile-ws/product/p1/technical_specifications", """
            {"additionalInfo": null,
              "providedWithProduct": {"title": "In the box", "texts": ["Comes with a cable"], "rows": [{"icon": "charging_cable", "text": "USB-C cable"}]},
              "specifications": [{"display": "Storage", "values": [{"label": "64 GB"}, {"label": "128 GB"}]}]}
        """.trimIndent())
        val product = ProductActivityTest().openFromHome()

        // The specifications link is matched by its label, and the started intent is then built
        // into the specifications screen by hand.
        AppStart.clickTextView(product.window.decorView, "Specification see more")
        val specs = Robolectric.buildActivity(ProductSpecificationsActivity::class.java, AppStart.nextStarted(product)!!).setup().get()
        // Two idle passes let the specifications request answer and the page draw it.
        AppStart.idle(2)
        val shown = AppStart.texts(specs.window.decorView) + AppStart.composeTexts(specs)
        println("Specifications: $shown")
        assertTrue(shown.toString(), "Storage" in shown && "64 GB, 128 GB" in shown)
        assertTrue(shown.toString(), "Comes with a cable" in shown && "USB-C cable" in shown)
    }
}
