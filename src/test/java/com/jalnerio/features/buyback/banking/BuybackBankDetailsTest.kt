package com.jalnerio.features.buyback.banking

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalnerio.R
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import com.jalnerio.features.buyback.kyc.BuybackKycSummaryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/**
 * The KYC summary's bank row opens the bank details step: its save button is off while the form is
 * empty; a malformed IBAN is refused with the IBAN check's message and leaves the save button off;
 * a good one is sent to the server and ends the step, back on the summary, which marks the bank row
 * done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackBankDetailsTest {

    @Test
    fun theBankRowRefusesAMalformedIbanAndSendsAGoodOne() {
        AppStart.answer("mobile-ws/client/bank_details", WALLET, method = "PUT")
        val kyc = BuybackKycSummaryTest.openKyc()

        val summary = kyc.supportFragmentManager.fragments.single()
        summary.requireView().findViewById<TextView>(R.id.bankIdRow)!!.performClick()
        AppStart.idle()

        val started = AppStart.nextStarted(kyc)!!
        val banking = Robolectric.buildActivity(BuybackBankingActivity::class.java, started).setup().get()
        AppStart.idle()
        val step = banking.supportFragmentManager.fragments.single() as BuybackQuabeRioFragment
        val view = step.requireView()
        // An empty form (its fields show no error) is not yet saved.
        assertFalse(step.binding.validateBtn.isEnabled)

        view.findViewById<EditText>(R.id.ibanTxt)!!.setText("FR76 12")
        AppStart.idle()
        assertEquals("Iban error", view.findViewById<TextInputLayout>(R.id.ibanInputLayout)!!.error?.toString())
        assertFalse(step.binding.validateBtn.isEnabled)

        view.findViewById<EditText>(R.id.ibanTxt)!!.setText("FR7630006000011234567890189")
        view.findViewById<EditText>(R.id.bicTxt)!!.setText("AGRIFRPP")
        AppStart.idle()
        assertEquals(null, view.findViewById<TextInputLayout>(R.id.ibanInputLayout)!!.error)
        FunnelSteps.waitUntil { step.binding.validateBtn.isEnabled }
        step.binding.validateBtn.performClick()
        AppStart.idle()

        val put = AppStart.requests.last { it.method == "PUT" && it.path.orEmpty().endsWith("mobile-ws/client/bank_details") }
        val body = put.body.readUtf8()
        assertTrue(body, "FR7630006000011234567890189" in body.replace(" ", ""))
        assertTrue(banking.isFinishing)

        // The step's result goes back to the KYC, whose summary now marks the bank row.
        shadowOf(kyc).receiveResult(started, shadowOf(banking).resultCode, shadowOf(banking).resultIntent)
        AppStart.idle()
        val summaryTexts = AppStart.texts(kyc.supportFragmentManager.fragments.single().requireView())
        assertTrue(summaryTexts.toString(), "Kyc summary bank id \u2713" in summaryTexts)
    }

    private companion object {
        val WALLET = """{"iban":"FR7630006000011234567890189","bic":"AGRIFRPP"}"""
    }
}
