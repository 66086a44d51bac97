package com.jalnerio.features.homeAccount

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.navigation7.AuthEvent
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.R
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab as home shows it on its menu item (the fragment payload of its destination, SessionDelegate) for a signed-out
 * user: its header and menu rows. With the diagnostic switched on, its diagnostic row opens the welcome screen,
 * whose continue hands the user on to the diagnostic and closes, as its sign-in does once the user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AccountTabTest {

    @Test
    fun theAccountTabShowsItsRows() {
        val tab = openAccountTab()
        val texts = AppStart.composeTexts(tab)
        println("Account tab: $texts")
        assertTrue(texts.containsAll(listOf("Account unlogged signin", "Account favorites", "Account notifications settings")))
    }

    @Test
    fun theDiagnosticRowOpensTheWelcomeScreenWhoseContinueMovesOn() {
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isDiagnosticEnabled)
        val tab = openAccountTab()
        AppStart.clickText(tab) { it == "Card" } // the diagnostic row
        val welcomeIntent = AppStart.nextStarted(tab)!!
        assertEquals(WelcomeActivity::class.java.name, welcomeIntent.component?.className)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, welcomeIntent).setup().get()
        println("Welcome screen:\n" + AppStart.describe(welcome.window.decorView))
        welcome.findViewById<View>(R.id.welcome_continue)!!.performClick()
        AppStart.idle(1)
        assertEquals(DiagnosticOnboardingActivity::class.java.name, AppStart.nextStarted(welcome)?.component?.className)
        assertTrue(welcome.isFinishing)

        // Its sign-in instead: once the sign-in ends with the user signed in, it moves on to the diagnostic too.
        val welcomeAgain = Robolectric.buildActivity(WelcomeActivity::class.java, welcomeIntent).setup()
        welcomeAgain.get().findViewById<View>(R.id.welcome_sign_in)!!.performClick()
        AppStart.idle(1)
        val signIn = AppStart.nextStarted(welcomeAgain.get())!!
        assertEquals(AuthenticationTrampolineActivity::class.java.name, signIn.component?.className)
        // Re-created (a rotation) while the sign-in is open, it does not open a second one.
        welcomeAgain.recreate()
        AppStart.idle(1)
        val again = welcomeAgain.get()
        assertTrue(generateSequence { AppStart.nextStarted(again) }.none { it.component?.className == AuthenticationTrampolineActivity::class.java.name })
        AppStart.signIn()
        shadowOf(again).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", AuthEvent.USER_SIGNED_IN as Parcelable))
        AppStart.idle(1)
        // (The start's market picker may be among the screens started.)
        val started = generateSequence { AppStart.nextStarted(again) }.map { it.component?.className }.toList()
        assertTrue(started.toString(), DiagnosticOnboardingActivity::class.java.name in started)
        assertTrue(again.isFinishing)
    }

    /** Home as the start opens it, then its account item. */
    private fun openAccountTab(): Activity {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        return home
    }
}
