/*
 * Answers the bank details GET with a wallet holding an IBAN and a BIC, opens the KYC through
 * BuybackKycSummaryTest.openKyc, taps the bank row and builds the banking activity from the intent
 * the KYC started. Its single fragment must be the preview, and the preview's texts must contain
 * both stored values.
 */
package com.jalnerio.features.buyback.banking

import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.buyback.kyc.BuybackKycSummaryTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With a complete wallet stored on the server, the KYC summary's bank row opens the bank details
 * step on its preview of that wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackBankPreviewTest {

    @Test
    fun theBankRowShowsTheStoredWalletsPreview() {
        // Only GET is answered: the preview comes from reading the stored wallet.
        AppStart.answer("mobile-ws/client/bank_details", WALLET, method = "GET")
        val kyc = BuybackKycSummaryTest.openKyc()
        kyc.supportFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.bankIdRow)!!.performClick()
        AppStart.idle()

        val banking = Robolectric.buildActivity(BuybackBankingActivity::class.java, AppStart.nextStarted(kyc)!!).setup().get()
        AppStart.idle()
        // single() fails unless exactly one fragment is hosted; the cast fails if the edit form
        // opened instead.
        val preview = banking.supportFragmentManager.fragments.single() as BuybackBankingPreviewFragment
        val texts = AppStart.texts(preview.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("FR7630006000011234567890189", "AGRIFRPP")))
    }

    private companion object {
        val WALLET = """{"iban":"FR7630006000011234567890189","bic":"AGRIFRPP"}"""
    }
}
