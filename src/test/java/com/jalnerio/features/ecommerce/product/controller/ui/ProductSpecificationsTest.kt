/*
 * Follows the product page's specifications link into the specifications screen and checks that
 * the intent names that screen. It then builds the screen and looks among its texts for a
 * dimension, a multi-value row and the box contents. All four answers are set before the screens
 * open and ask for them.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.PRODUCT
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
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
 * The product page's specifications link: its "see more" opens the specifications page, which asks the
 * server for the product's technical specifications and shows the dimensions in its header block and
 * the other specifications as rows, their values joined, and what comes with the product in its box.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductSpecificationsTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theSpecificationsLinkOpensTheProductsSpecifications() {
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        // Served when the specifications screen asks, after the link is followed.
        AppStart.answer("mobile-ws/product/p1/technical_specifications", SPECIFICATIONS)
        val product = ProductActivityTest().openFromHome()

        AppStart.clickTextView(product.window.decorView, "Specification see more")
        val intent = AppStart.nextStarted(product)!!
        // Checks that the link starts the specifications screen before building it, so a wrong
        // target fails here and not on missing texts.
        assertEquals(ProductSpecificationsActivity::class.java.name, intent.component?.className)
        val specs = Robolectric.buildActivity(ProductSpecificationsActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        // Texts from the view tree and the Compose nodes are joined into one list, so a string may
        // come from either.
        val shown = AppStart.texts(specs.window.decorView) + AppStart.composeTexts(specs)
        println("Specifications: $shown")
        // Width has the width field, which puts it in the header block.
        assertTrue(shown.toString(), "Width" in shown && "7.1 cm" in shown)
        // The two Storage labels are joined with a comma and a space.
        assertTrue(shown.toString(), "Storage" in shown && "64 GB, 128 GB" in shown)
        assertTrue(shown.toString(), "Comes with a cable" in shown && "USB-C cable" in shown)
    }

    private companion object {
        /**
         * Width, with a field, is the dimension. Storage, without one, is a plain row with two
         * values, and providedWithProduct feeds the box section.
         */
        val SPECIFICATIONS = """
            {"additionalInfo": null,
              "providedWithProduct": {"title": "In the box", "texts": ["Comes with a cable"], "rows": [{"icon": "charging_cable", "text": "USB-C cable"}]},
              "specifications": [
              {"display": "Width", "field": "width", "values": [{"label": "7.1 cm"}]},
              {"display": "Storage", "values": [{"label": "64 GB"}, {"label": "128 GB"}]}]}
        """.trimIndent()
    }
}
