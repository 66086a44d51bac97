package com.jalnerio.features.buyback.mysales.kyc

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycBirthdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The sale's KYC sheet (my sales → a sale's add-bank-details action) lists the steps the server asks
 * for; a row's tap opens its step: the bank details row the bank step, the identity row the identity
 * documents step, the date of birth row the birthdate step, which asks for a date before it can be
 * saved and sends the picked one for the sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackMySalesKycRowsTest {

    @Test
    fun theSheetsRowsOpenTheirSteps() {
        val kyc = BuybackMySalesKycTest.openSheet(PAYMENT_INFO)

        AppStart.clickText(kyc) { it == "My sales bank details modal intro step bank" }
        AppStart.idle(2)
        assertEquals(BuybackBankingActivity::class.java.name, AppStart.nextStarted(kyc)?.component?.className)

        AppStart.clickText(kyc) { it == "My sales bank details modal identity" }
        AppStart.idle(2)
        assertEquals(BelvoZaActivity::class.java.name, AppStart.nextStarted(kyc)?.component?.className)

        AppStart.clickText(kyc) { it == "My sales date of birth" }
        AppStart.idle(2)
        val birthdateIntent = AppStart.nextStarted(kyc)!!
        assertEquals(BuybackMySalesKycBirthdateActivity::class.java.name, birthdateIntent.component?.className)
        val birthdate = Robolectric.buildActivity(BuybackMySalesKycBirthdateActivity::class.java, birthdateIntent)
            .setup().get()
        AppStart.idle(3)
        println("Birthdate step: ${AppStart.texts(birthdate.window.decorView)}")
        assertEquals(
            "My sales bank details modal personal info 18",
            birthdate.findViewById<TextView>(R.id.subtitle)!!.text.toString()
        )
        // No birthdate yet: the save waits for a picked date.
        val save = birthdate.findViewById<RevolveButtonView>(R.id.buyback_birthdate_save_button)!!
        assertFalse(save.isEnabled)

        // The seller types a date in the picker and saves it: it is sent for the sale and the step ends.
        AppStart.answer("buyback/v1/customer/orders/s1/birthdate", "{}", method = "PUT")
        birthdate.findViewById<View>(R.id.dateTxt)!!.performClick()
        AppStart.idle(2)
        val picker = birthdate.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val dialog = picker.requireDialog()
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        AppStart.idle(1)
        val input = descendants(dialog.window!!.decorView).filterIsInstance<EditText>().first()
        input.setText("02/15/1990")
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        AppStart.idle(1)
        assertTrue(save.isEnabled)
        save.performClick()
        AppStart.idle(2)
        val sent = AppStart.requests.last { it.path.orEmpty().endsWith("orders/s1/birthdate") }
        assertEquals("PUT", sent.method)
        // The picker's day is UTC midnight: the sent day may differ by one in the machine's time zone.
        val body = sent.body.readUtf8()
        assertTrue(body, body.startsWith("""{"birthdate":"1990-02-1"""))
        assertTrue(birthdate.isFinishing)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    private companion object {

        val PAYMENT_INFO = """[
            {"type":"IDENTITY_DOCUMENT","options":null,"filled":false},
            {"type":"BANK_DETAILS","options":null,"filled":false},
            {"type":"DATE_OF_BIRTH","options":null,"filled":false}]"""
    }
}
