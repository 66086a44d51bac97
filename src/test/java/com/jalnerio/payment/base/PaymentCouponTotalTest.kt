/*
 * Serves payment methods with the first method's promo flag off and opens the funnel's methods
 * sheet. It picks the card row, applies a coupon through the coupon dialog against a served check
 * answer, then picks the other row. Totals are read from the texts in the sheet's Compose
 * semantics.
 */
package com.jalnerio.payment.base

import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.coupon.ui.CouponDialog
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/** A coupon applied with the cards, then PayPal picked, which takes no coupon: the total is the cart's again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentCouponTotalTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aMethodThatTakesNoCouponShowsTheCartTotal() {
        // PayPal (the first method) takes no coupon here.
        AppStart.answer("payment/payment_methods/v2",
            PaymentFunnelStart.methods.replaceFirst("\"promo_code_enabled\": true", "\"promo_code_enabled\": false"))
        val funnel = PaymentFunnelStart.openFunnel()
        val sheet = PaymentFunnelStart.sheet(funnel)
        val list = sheet.binding.recyclerView
        // Waiting for both rows makes sure pick can find a card row and a non-card row.
        FunnelSteps.waitUntil { list.childCount == 2 }
        val cardTitle = funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title)
        // Each row's view2 is cast to RadioAccordionView. pick(true) taps the first row titled
        // with the card title, and pick(false) taps the first row with any other title.
        val pick = { cards: Boolean ->
            val rows = (0 until list.childCount).map { (list.getChildAt(it) as PaymentMethodItemView).binding.view2 as RadioAccordionView }
            FunnelSteps.tap(rows.first { (it.state.title == cardTitle) == cards })
            AppStart.idle()
        }
        // Both lambdas read the semantics tree again on each call, so every check sees the sheet
        // as it is after the latest idle.
        val nodes = { AppStart.semanticsNodes(sheet.requireView()) }
        // The Text lists of all nodes are flattened, and nodes that carry no text add nothing.
        val shown = { nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }

        // The cards take the coupon: its row applies SPRING10 and the total drops to €119.00.
        pick(true)
        val empty = funnel.getString(app.resources10.StringResourceIds.payment_methods_coupon_empty_title)
        // The coupon row is found by its empty-coupon title.
        val row = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == empty } }
        // The node holding that text need not be clickable, so the walk goes up through its
        // parents to the first one with OnClick and invokes it.
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        AppStart.idle()
        // single() fails if the click opened no coupon dialog, or more than one.
        val dialog = funnel.supportFragmentManager.fragments.filterIsInstance<CouponDialog>().single()
        // The check answer is registered before the confirm click so that request finds it. The
        // answer's numbers agree: a cart of 129.0 minus a coupon of 10.0 gives the
        // priceWithPromotion of 119.0.
        AppStart.answer("payment/coupon/check", """{"promotionId": "promo-1", "couponAmount": {"amount": 10.0, "currency": "EUR"},
            "priceWithPromotion": {"amount": 119.0, "currency": "EUR"}}""")
        // The field's id is looked up by name at runtime. An unknown name gives 0, findViewById
        // then returns null, and the !! throws.
        dialog.requireView().findViewById<EditText>(funnel.resources.getIdentifier("couponEditText", "id", funnel.packageName))!!
            .setText("SPRING10")
        // The dialog's first button confirms the coupon, which sends the check request answered
        // above.
        dialog.simpleDialogBinding.buttonsLayout.getChildAt(0).performClick()
        AppStart.idle()
        assertTrue(shown().toString(), "€119.00" in shown())

        // PayPal is paid without the coupon, so its summary shows the cart's €129.00.
        pick(false)
        // The test checks both that the cart's total is back and that the discounted total is
        // gone, so a summary still showing €119.00 next to the cart total fails.
        assertTrue(shown().toString(), "€129.00" in shown() && "€119.00" !in shown())
    }
}
