package com.jalnerio.features.buyback.mysales.kyc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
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
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        listOf(flags.isBuyBackEnabled, flags.isRevampMySalesEnabled, flags.isKycServiceEnabled).forEach { flag ->
            flag.setOverrides(object : FlagOverrides {
                override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                    converter.fromStringValue("true")
            })
        }
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.answer("buyback/v1/customer/orders/s1/payment-info", PAYMENT_INFO)
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account buybacks" }
        val list = Robolectric.buildActivity(BuybackMySalesActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(3)
        val sales = list.findViewById<RecyclerView>(R.id.salesRv)!!
        sales.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sales.layout(0, 0, 1080, 1920)
        val addBankDetails = sales.getChildAt(0).findViewById<View>(R.id.ctaLinearLayout).let { (it as android.view.ViewGroup).getChildAt(0) }
        addBankDetails.performClick()
        AppStart.idle(2)

        val kycIntent = AppStart.nextStarted(list)!!
        assertEquals(MySalesBuyBackKycActivity::class.java.name, kycIntent.component?.className)
        val kyc = Robolectric.buildActivity(MySalesBuyBackKycActivity::class.java, kycIntent).setup().get()
        AppStart.idle(3)
        assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("orders/s1/payment-info") })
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

    private companion object {

        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Received","tag":"RECEIVED","info":"We need your bank details"}]},
             "actions":[{"id":"addBankDetails","label":"Add bank details"}]}]}"""

        val PAYMENT_INFO = """[
            {"type":"IDENTITY_DOCUMENT","options":null,"filled":true},
            {"type":"BANK_DETAILS","options":null,"filled":false}]"""
    }
}
