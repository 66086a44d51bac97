package com.jalnerio.features.account.myprofile

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's profile row opens the profile screen, which lists the user's details to edit
 * (personal information, addresses, contact preferences) and the account's deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProfileScreenTest {

    @Test
    fun theProfileRowOpensTheProfileSections() {
        signedIn()
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account my profile" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val shown = AppStart.composeTexts(screen)
        // The identity and banking rows stay hidden while their remote flags are off (no remote config here).
        assertEquals(
            listOf("Account personal info", "Account shipping address", "Account billing address", "Account contact preference", "Screen delete account"),
            shown.filter { it.startsWith("Account") || it.startsWith("Screen") },
        )
        assertTrue(shown.contains("My profile"))
    }

    /** A returning user: the profile that the last sign-in fetched is stored on the device. */
    private fun signedIn() {
        AppStart.signIn("""{"encryptedUserId":"u-42","countryDialInCode":"33","phone":"612345678",
            "user":{"firstName":"Ada","lastName":"Lovelace","username":"ada@example.com","usablePassword":true,"id":42,
            "accountCreationDate":"2024-01-02"}}""")
    }
}
