package com.jalnerio.features.buyback.mysales.kyc

import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * In my sales (reached from the account tab's sales row), a sale's add-bank-details action opens
 * the sale's KYC sheet (the KYC-service screen, as the remote flag picks it), which lists what the
 * server's payment info says the seller still has to give: a filled entry shows as done, a missing
 * one with its "required" label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackMySalesKycTest {

    @Test
    fun aSalesAddBankDetailsOpensItsKycWithTheServersSteps() {
        val kyc = openSheet(PAYMENT_INFO)
        val shown = AppStart.composeTexts(kyc)
        println("Sale KYC: $shown")
        // The sheet's title and description, then a row for each entry the server lists.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "My sales bank details modal intro",
            "My sales bank details modal identity",
            "My sales bank details modal intro step bank",
        )))
        // The filled identity shows as done, so only the missing bank details carry the label.
        assertEquals(shown.toString(), 1, shown.count { it == "My sales bank details modal intro step required" })
        // No date of birth was asked for.
        assertFalse(shown.toString(), shown.contains("My sales date of birth"))
    }

    companion object {

        /**
         * With the KYC-service flag on, my sales' add-bank-details action opens the sale's KYC sheet, which asks
         * the server for the sale's [paymentInfo]; returns the sheet built.
         */
        fun openSheet(paymentInfo: String): MySalesBuyBackKycActivity {
            AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isKycServiceEnabled)
            AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
            AppStart.answer("buyback/v1/customer/orders/s1/payment-info", paymentInfo)
            val kycIntent = MySalesSteps.tapFirstAction(MySalesSteps.openMySales())
            assertEquals(MySalesBuyBackKycActivity::class.java.name, kycIntent.component?.className)
            val kyc = Robolectric.buildActivity(MySalesBuyBackKycActivity::class.java, kycIntent).setup().get()
            AppStart.idle(3)
            assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("orders/s1/payment-info") })
            return kyc
        }

        private val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Received","tag":"RECEIVED","info":"We need your bank details"}]},
             "actions":[{"id":"addBankDetails","label":"Add bank details"}]}]}"""

        private val PAYMENT_INFO = """[
            {"type":"IDENTITY_DOCUMENT","options":null,"filled":true},
            {"type":"BANK_DETAILS","options":null,"filled":false}]"""
    }
}
