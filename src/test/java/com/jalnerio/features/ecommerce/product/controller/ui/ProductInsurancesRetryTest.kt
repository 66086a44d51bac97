/*
 * Checks that the insurance offers screen recovers from a refused load. The warranty path first
 * answers 500, the error state's retry then meets a one-pack answer, and the test expects two
 * requests to that path and one card.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import androidx.recyclerview.widget.RecyclerView
import app.resources10.StringResourceIds
import com.jalnerio.R
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.GRADE_DESCRIPTIONS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.OFFERS
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest.Companion.PRODUCT
import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The insurance offers (ProductInsurancesTest) when the server first fails to give them: the error's retry asks for
 * them again and shows them. A class of its own, as the product page opens once a JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductInsurancesRetryTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theErrorsRetryAsksForTheInsurancesAgainAndShowsThem() {
        // The insurances screen's spinner animates without end, so animations are turned off
        // before any idle wait.
        AppStart.animationsOff()
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        // A 500 on the first insurances request puts the screen on its error state, which carries
        // the retry.
        AppStart.answer("mobile-ws/product/warranty/41", """{"message": "unavailable"}""", code = 500)
        val product = ProductActivityTest().openFromHome()
        AppStart.clickTextView(product.window.decorView, "Insurances card learn more")
        // nextStarted returns the intent the product screen fired, and the test builds the
        // insurances screen from it itself.
        val insurances = Robolectric.buildActivity(ProductInsurancesActivity::class.java, AppStart.nextStarted(product)!!).setup().get()
        AppStart.idle(2)

        // The server answers once the user retries.
        AppStart.answer("mobile-ws/product/warranty/41", """[{"id": 7, "title": "Screen cover",
            "price": {"amount": 49.0, "currency": "EUR"}, "benefits": {"long": ["Theft"], "short": ["Damage"]}}]""")
        // Finds the retry by the error state's call-to-action string, not by a fixed label.
        AppStart.clickText(insurances) { it == insurances.getString(StringResourceIds.error_state_cta) }
        AppStart.idle(2)

        // Two requests: the refused load and the retry.
        assertEquals(2, AppStart.requests.count { it.requestUrl?.encodedPath?.endsWith("mobile-ws/product/warranty/41") == true })
        // The retry's answer holds one pack, so there is one card.
        assertEquals(1, insurances.findViewById<RecyclerView>(R.id.packsList)!!.adapter!!.itemCount)
    }
}
