package com.jalnerio.features.favorites.ui

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import app.navigation7.AuthMode
import com.jalnerio.R
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The favorites page as the account tab's favorites row opens it (FavoritesNavigationDelegate's direction): a
 * signed-out user gets the empty page with its log-in button, which opens the sign-in; its back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class FavoritesActivityTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theFavoritesRowOpensTheFavoritesPageWithItsLogInPromptWhenSignedOut() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account favorites" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(FavoritesActivity::class.java.name, intent.component?.className)

        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val texts = AppStart.composeTexts(favorites)
        println("Favorites page: $texts")
        assertTrue(texts.toString(), "Account favorites" in texts)
        val logIn = favorites.getString(R.string.login_favorites_login_context_accept_button)
        assertTrue(texts.toString(), logIn in texts)

        // Its log-in button opens the sign-in screen (the authentication trampoline) in its log-in mode.
        // The launcher's market picker, started with the app, is still queued.
        generateSequence { AppStart.nextStarted(favorites) }.count()
        AppStart.clickText(favorites) { it == logIn }
        AppStart.idle(1)
        val signIn = AppStart.nextStarted(favorites)!!
        assertEquals(AuthenticationTrampolineActivity::class.java.name, signIn.component?.className)
        assertEquals(AuthMode.LOG_IN, IntentCompat.getParcelableExtra(signIn, "PARAM_SCREEN_DIRECTION", AuthMode::class.java))

        // Its back arrow, the page's first button, closes it.
        AppStart.semanticsNodes(favorites.window.decorView).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(favorites.isFinishing)
    }
}
