/*
 * Takes the same route from home's account tab to the alerts screen as a signed-out user, but
 * checks the screen's Compose texts rather than the list's item count.
 */
package com.jalnerio.features.account.alerts.ui

import android.view.View
import com.jalnerio.R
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
 * A signed-out user's alerts screen shows the view model's empty state (its explanation text), not a blank list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MyAlertsEmptyStateTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aSignedOutUserSeesTheAlertsEmptyState() {
        // There is no sign-in here, so the screen opens without a session.
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account my alerts" }
        val alerts = Robolectric.buildActivity(MyAlertsActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(2)
        val shown = AppStart.composeTexts(alerts)
        // The failure message carries every text found, so a failing run shows what the screen
        // rendered instead.
        assertTrue("Alerts screen: $shown", "Alerts empty state explanation" in shown)
    }
}
