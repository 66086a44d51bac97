/*
 * Walks from home to the alerts screen with no session: a click on the account tab, a tap on the
 * row found by its shown text, then the intent home started is built into the alerts activity by
 * hand. The assertions then read both the list's adapter and the requests AppStart recorded.
 */
package com.jalnerio.features.account.alerts.ui

import android.view.View
import com.jalnerio.R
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
 * The price-drop alerts screen as the account tab's alerts row opens it (account.items.MelroDex's direction): a
 * signed-out user gets the empty list, and no alerts are asked of the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MyAlertsActivityTest {

    /**
     * Runs before each test, so every test starts from AppStart's reset state.
     */
    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theAlertsRowOpensTheAlertsScreenEmptyForASignedOutUser() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        println("Account tab: " + AppStart.composeTexts(home))
        AppStart.clickText(home) { it == "Account my alerts" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(MyAlertsActivity::class.java.name, intent.component?.className)

        val alerts = Robolectric.buildActivity(MyAlertsActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        println("Alerts screen:\n" + AppStart.describe(alerts.window.decorView))
        assertEquals(0, alerts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.alertsItems)!!.adapter!!.itemCount)
        // No recorded path may contain price-alerts; the !! assumes every recorded request has a
        // path.
        assertTrue(AppStart.requests.none { it.path!!.contains("price-alerts") })
    }
}
