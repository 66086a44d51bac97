package com.jalnerio.features.ecommerce.product.controller.ui

import android.view.View
import app.resources10.StringResourceIds
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The product page whose first load the server refuses and whose retry loads the product (its own class: the
 * product screen loads its Koin module once per class loader): the page shows the product with its pick-model
 * button again (the error state had hidden it for good).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductPageRetryTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aRetryThatLoadsTheProductShowsItsPickModelButton() {
        AppStart.answer("product-page/products/p1", """{"message": "unavailable"}""", code = 500)
        val product = ProductActivityTest().openFromHome()
        val page = product.supportFragmentManager.fragments.filterIsInstance<ProductPageFragment>().single()
        assertEquals(View.GONE, page.binding.pickModelBtn.visibility)

        AppStart.answer("product-page/products/p1", ProductActivityTest.PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", ProductActivityTest.OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", ProductActivityTest.GRADE_DESCRIPTIONS)
        val retry = product.getString(StringResourceIds.error_state_cta)
        AppStart.clickText(product) { it == retry }
        AppStart.idle(2)
        assertEquals(View.VISIBLE, page.binding.content.infoProductHeader.visibility)
        assertEquals(View.VISIBLE, page.binding.pickModelBtn.visibility)
    }
}
