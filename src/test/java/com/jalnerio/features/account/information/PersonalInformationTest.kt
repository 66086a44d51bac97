package com.jalnerio.features.account.information

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The profile's personal info row opens the personal information form with the signed-in user's
 * name and email; an emptied first name is refused, a changed last name is saved to the server, and
 * the server's refusal of a taken email shows on the email field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PersonalInformationTest {

    @After
    fun reset() = AppStart.reset()

    @Test
    fun thePersonalInfoRowShowsAndSavesTheUsersName() {
        val profile = AppStart.PROFILE.replace("\"countryDialInCode\":null,\"phone\":null", "\"countryDialInCode\":\"33\",\"phone\":\"612345678\"")
        AppStart.signIn(profile)
        AppStart.answer("mobile-ws/client/profile", profile.replace("Lovelace", "Byron"), method = "PUT")

        val screen = openForm()
        assertEquals("Ada", screen.findViewById<EditText>(R.id.firstNameTxt)!!.text.toString())
        assertEquals("ada@example.com", screen.findViewById<EditText>(R.id.emailTxt)!!.text.toString())
        // The phone field shows the stored number under its stored dial code.
        assertTrue(AppStart.texts(screen.findViewById(R.id.accountPhoneInput)!!).contains("+33"))
        val save = screen.findViewById<View>(R.id.accountSave)!!
        assertTrue(!save.isEnabled)

        // An emptied first name is refused where the form checks it: its error shows, save stays off.
        val firstName = screen.findViewById<EditText>(R.id.firstNameTxt)!!
        firstName.setText("")
        AppStart.idle(1)
        assertEquals("Mandatory error", screen.findViewById<TextInputLayout>(R.id.firstNameInput)!!.error)
        assertTrue(!save.isEnabled)
        firstName.setText("Ada")

        screen.findViewById<EditText>(R.id.lastNameTxt)!!.setText("Byron")
        AppStart.idle(1)
        assertTrue(save.isEnabled)
        save.performClick()
        AppStart.idle(2)
        val sent = AppStart.requests.filter { it.method == "PUT" && it.path!!.endsWith("mobile-ws/client/profile") }
        assertEquals(1, sent.size)
        // The save goes with the session's token (an authenticated endpoint: without it the server refuses it).
        assertEquals("Bearer access-0", sent[0].getHeader("Authorization"))
        val body = sent[0].body.readUtf8()
        assertTrue(body, body.contains("Byron") && body.contains("Ada"))
        assertEquals("Account personal info update success", ShadowToast.getTextOfLatestToast())
    }

    /** The server refuses a taken email with a problem detail; the form shows it on the email field. */
    @Test
    fun theServersRefusalOfATakenEmailShowsOnTheEmailField() {
        AppStart.signIn()
        AppStart.answer(
            "mobile-ws/client/profile",
            """{"type":"about:blank","title":"Bad Request","status":400,
               "errors":[{"title":"DUPLICATE_USERNAME","target":"user.username"}]}""",
            code = 400, method = "PUT",
        )
        val screen = openForm()
        screen.findViewById<EditText>(R.id.emailTxt)!!.setText("taken@example.com")
        AppStart.idle(1)
        screen.findViewById<View>(R.id.accountSave)!!.performClick()
        AppStart.idle(2)
        assertEquals("Email already taken error", screen.findViewById<TextInputLayout>(R.id.emailInput)!!.error)
    }

    /** Home, the account tab, the profile, then its personal info row, as a user goes. */
    private fun openForm(): AccountInformationActivity {
        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Account personal info" }
        AppStart.idle(1)
        val intent = AppStart.nextStarted(profile)!!
        assertEquals(AccountInformationActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(AccountInformationActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        return screen
    }
}
