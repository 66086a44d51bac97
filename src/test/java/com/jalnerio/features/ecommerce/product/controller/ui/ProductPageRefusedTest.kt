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
 * The product page when the server refuses the product (its own class: the product screen loads its Koin
 * module once per class loader): the page shows its error state in place of the product, and its retry asks
 * for the product again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductPageRefusedTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aProductThatTheServerRefusesShowsTheErrorState() {
        AppStart.answer("product-page/products/p1", """{"message": "unavailable"}""", code = 500)
        val product = ProductActivityTest().openFromHome()
        val page = product.supportFragmentManager.fragments.filterIsInstance<ProductPageFragment>().single()
        println("Product page:\n" + AppStart.describe(product.window.decorView))
        assertEquals(View.VISIBLE, page.binding.errorView.visibility)
        assertEquals(View.GONE, page.binding.content.infoProductHeader.visibility)

        // The error's retry asks the server for the product again.
        val retry = product.getString(StringResourceIds.error_state_cta)
        AppStart.clickText(product) { it == retry }
        AppStart.idle(1)
        assertEquals(2, AppStart.requests.count { it.requestUrl?.encodedPath?.endsWith("product-page/products/p1") == true })
    }
}
