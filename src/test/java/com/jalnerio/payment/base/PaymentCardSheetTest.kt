package com.jalnerio.payment.base

import android.widget.ImageButton
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardInputLayout
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/** The card method: the funnel opens the card sheet, which checks the number and creates the card payment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentCardSheetTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun theCardSheetRefusesAMalformedNumberAndCreatesThePaymentForAValidOne() {
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        AppStart.answer("payment/create/v2", """{"payment_id": "pay-91", "bm_code": "card", "psp_code": "adyen",
            "skip_authorise": false}""", method = "POST")
        val funnel = PaymentFunnelStart.openFunnel()

        // Paying with a card opens the card sheet.
        PaymentFunnelStart.payWith(funnel) { title, cardTitle -> title == cardTitle }
        val card = funnel.supportFragmentManager.fragments.filterIsInstance<SimpleBottomSheetDialogFragment>().single { it !is PaymentMethodsDialog }
        val number = card.requireView().findViewById<CreditCardInputLayout>(app.payment.ids.PaymentCardIds.cardInput)!!
        val pay = { digits: String ->
            AppStart.semanticsNodes(number).first { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digits))
            card.simpleDialogBinding.buttonsLayout.getChildAt(0).performClick()
            AppStart.idle()
        }

        // A number with letters is refused at the field, and no payment is created.
        pay("4111abcd1111")
        assertEquals(funnel.getString(app.resources10.StringResourceIds.modale_provider_credit_card_number_error), number.errorMessage)
        assertTrue(AppStart.requests.none { it.path!!.endsWith("payment/create/v2") })

        // A valid one creates the card payment.
        pay("4111111111111111")
        FunnelSteps.waitUntil { AppStart.requests.any { it.path!!.endsWith("payment/create/v2") } }
        val create = AppStart.requests.first { it.path!!.endsWith("payment/create/v2") }.body.clone().readUtf8()
        assertTrue(create, create.contains("\"card\""))
        assertEquals(null, number.errorMessage)
        // The card's encryption comes next; the SDK's stand-in has none, so the sheet asks to retry.
        AppStart.idle()
        val info = card.requireView().findViewById<InfoBlockView>(app.payment.ids.PaymentCardIds.errorInfoBlock)!!
        assertEquals(funnel.getString(app.resources10.StringResourceIds.payment_credit_card_form_failure_retry_title), info.title)

        // The sheet's header shows the card title, and its back arrow closes the sheet.
        val header = card.baseDialogBinding.toolbar
        assertEquals(funnel.getString(app.resources10.StringResourceIds.modale_provider_credit_card_title), header.title)
        (0 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        AppStart.idle()
        assertFalse(card.isAdded)
    }
}
