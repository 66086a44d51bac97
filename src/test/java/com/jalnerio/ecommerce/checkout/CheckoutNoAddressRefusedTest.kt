package com.jalnerio.ecommerce.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The recap's continue step with no delivery or billing address: the recap asks for each, and the cart is refused for payment
 * (nothing opens, and the step is disabled as the address check answers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutNoAddressRefusedTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aCartWithNoDeliveryAddressIsRefused() {
        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(null, null))
        assertTrue(AppStart.composeTexts(checkout).toString(), "Add shipping address" in AppStart.composeTexts(checkout))
        assertTrue(AppStart.composeTexts(checkout).toString(), "Add billing address" in AppStart.composeTexts(checkout))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        assertNull(AppStart.nextStarted(checkout))
        val button = AppStart.semanticsNodes(checkout.window.decorView).first {
            SemanticsActions.OnClick in it.config &&
                it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Continue to payment" } }
        }
        assertTrue(SemanticsProperties.Disabled in button.config)
    }
}
