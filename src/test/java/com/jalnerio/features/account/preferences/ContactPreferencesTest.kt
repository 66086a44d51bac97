package com.jalnerio.features.account.preferences

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The profile's contact preferences row opens the newsletter preferences, one switch a newsletter
 * as the server lists them; turning one off sends its opt-out to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ContactPreferencesTest {

    @Test
    fun theContactPreferencesRowShowsAndSavesTheNewsletters() {
        AppStart.signIn("""{"encryptedUserId":"u-42","countryDialInCode":"33","phone":"612345678",
            "user":{"firstName":"Ada","lastName":"Lovelace","username":"ada@example.com","usablePassword":true,"id":42,
            "accountCreationDate":"2024-01-02"}}""")
        AppStart.answer("crm/preferences/v1/newsletters", """[{"name":"sletter","optin":true},{"name":"bon_plan","optin":false}]""")
        AppStart.answer("crm/preferences/v1/newsletters/optin", "{}")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Account contact preference" }
        AppStart.idle(1)
        val intent = AppStart.nextStarted(profile)!!
        assertEquals(AccountPreferencesActivity::class.java.name, intent.component?.className)

        // The spinner shown while the list loads animates forever: frames run as the clock moves.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(AccountPreferencesActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val list = screen.findViewById<RecyclerView>(R.id.newsletterList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Account preferences sletter", AppStart.composeTexts(screen).first())
        // Each switch shows its own newsletter's status.
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), AppStart.semanticsNodes(screen.window.decorView)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })

        // The first newsletter's switch (on, as the server gave it) is turned off.
        AppStart.clickText(screen) { it == "Account preferences sletter" }
        AppStart.idle(2)
        val sent = AppStart.requests.filter { it.path!!.endsWith("crm/preferences/v1/newsletters/optin") }
        assertEquals(1, sent.size)
        val body = sent[0].body.readUtf8()
        assertTrue(body, body.contains("\"name\":\"sletter\"") && body.contains("\"optin\":false"))
    }
}
