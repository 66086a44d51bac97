/*
 * Walks from the home screen to the notification settings: it taps the account tab, finds and taps
 * the notifications row by its text, then builds the settings activity from the intent that home
 * started, since Robolectric records a started activity rather than launching it. The screen's
 * texts are then read: the first must be the app-wide switch and the rest must equal, as a set,
 * the three channel titles taken from string resources. The list is measured and laid out by hand
 * before any text is read.
 */
package com.jalnerio.features.account.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.account.notification.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's notifications row opens the notification settings, which list the app-wide
 * switch first, then the app's notification channels (order status, diagnostic and offers), which its
 * startup components create.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class NotificationSettingsTest {

    @Test
    fun theNotificationsRowOpensTheChannelSwitches() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account notifications settings" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val list = screen.findViewById<RecyclerView>(R.id.notificationItems)!!
        // A RecyclerView creates its rows only during layout, so this exact 1080×1920 pass is what
        // makes the switch and channel rows readable by composeTexts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = AppStart.composeTexts(screen)
        println("Notification settings: $shown")
        assertEquals("Settings authorize push", shown.first())
        val channels = listOf(R.string.notifications_settings_order_status_title, R.string.notification_channel_diagnostic_title,
            R.string.notifications_settings_marketing_offers_title).map { screen.getString(it) }
        // drop(1) removes the app-wide switch checked above; comparing sets ignores the channels'
        // order and collapses repeated titles.
        assertEquals(channels.toSet(), shown.drop(1).toSet())
    }
}
