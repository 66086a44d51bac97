package com.jalnerio.features.account.banking

import android.view.View
import android.widget.EditText
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With trade-in and the profile's banking row switched on (remote flags), the profile's banking row
 * opens the bank details step; the user has no bank details yet, so it shows the edit form, and a
 * good IBAN is sent to the server, and back on the profile the update is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProfileBankingRowTest {

    @After
    fun reset() = AppStart.reset()

    @Test
    fun theProfilesBankingRowOpensTheBankDetailsAndSendsAGoodIban() {
        AppStart.signIn()
        // The remote flags answer "true" (through the flag SDK's own overrides).
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        AppStart.turnOn(flags.isBuyBackEnabled, flags.isBankingInformationDisplayedInMyProfile)
        AppStart.answer("mobile-ws/client/bank_details", WALLET, method = "PUT")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Account banking" }
        AppStart.idle(1)

        val intent = AppStart.nextStarted(profile)!!
        assertEquals(BuybackBankingActivity::class.java.name, intent.component?.className)
        val banking = Robolectric.buildActivity(BuybackBankingActivity::class.java, intent).setup().get()
        AppStart.idle()
        val step = banking.supportFragmentManager.fragments.single() as BuybackQuabeRioFragment
        val view = step.requireView()
        view.findViewById<EditText>(R.id.ibanTxt)!!.setText("FR7630006000011234567890189")
        view.findViewById<EditText>(R.id.bicTxt)!!.setText("AGRIFRPP")
        AppStart.idle()
        step.binding.validateBtn.performClick()
        AppStart.idle()

        val put = AppStart.requests.last { it.method == "PUT" && it.path.orEmpty().endsWith("mobile-ws/client/bank_details") }
        val body = put.body.readUtf8()
        assertTrue(body, "FR7630006000011234567890189" in body.replace(" ", ""))
        assertTrue(banking.isFinishing)

        // The step's result goes back to the profile, which confirms the update.
        shadowOf(profile).receiveResult(intent, shadowOf(banking).resultCode, shadowOf(banking).resultIntent)
        AppStart.idle()
        assertEquals("Account banking update success", ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        val WALLET = """{"iban":"FR7630006000011234567890189","bic":"AGRIFRPP"}"""
    }
}
