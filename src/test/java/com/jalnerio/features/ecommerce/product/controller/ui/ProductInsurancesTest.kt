package com.jalnerio.features.ecommerce.product.controller.ui

import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.PRODUCT
import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity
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
 * The product page's insurances "learn more": it opens the insurance offers of the page's first
 * offer, which asks the server for that listing's insurances and shows them as cards (the first
 * pack's title, price and benefits on screen, though it names a coverage kind this version does not know).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductInsurancesTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theLearnMoreOpensTheOffersInsurancePacks() {
        // The screen's spinner is an endless animation.
        AppStart.animationsOff()
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        AppStart.answer("mobile-ws/product/warranty/41", INSURANCES)
        val product = ProductActivityTest().openFromHome()

        AppStart.clickTextView(product.window.decorView, "Insurances card learn more")
        val intent = AppStart.nextStarted(product)!!
        assertEquals(ProductInsurancesActivity::class.java.name, intent.component?.className)
        val insurances = Robolectric.buildActivity(ProductInsurancesActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val shown = AppStart.texts(insurances.window.decorView)
        println("Insurances: $shown")
        assertTrue(shown.toString(), "Learn more offers" in shown)
        assertTrue(shown.toString(), "Screen cover" in shown && "Accidental damage" in shown && "Theft" in shown)
        assertTrue(shown.toString(), "€49.00" in shown)
        // The packs are cards side by side, one a screen: the second waits beside the first.
        val packs = insurances.findViewById<RecyclerView>(R.id.packsList)!!
        assertEquals(2, packs.adapter!!.itemCount)
    }

    private companion object {
        val INSURANCES = """
            [{"id": 7, "title": "Screen cover", "price": {"amount": 49.0, "currency": "EUR"},
              "benefits": {"long": ["Accidental damage", "Theft"], "short": ["Damage"]}, "selected": true,
              "coverageKinds": ["DAMAGE", "SCREEN_REPAIR"]},
             {"id": 8, "title": "Full cover", "price": {"amount": 89.0, "currency": "EUR"},
              "benefits": {"long": ["Extended warranty"], "short": ["Warranty"]}}]
        """.trimIndent()
    }
}
