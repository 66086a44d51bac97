package com.jalnerio.features.appInbox.ui

import android.content.Intent
import app.devices.destinations.InboxDestination
import com.jalnerio.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import ui.navigation.DirectionHandler

/**
 * The app inbox, opened by its destination (InboxDestination, the entry Koin provides): with no
 * content card of the inbox it shows its empty message, and its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AppInboxActivityTest {

    @Test
    fun withoutCardsTheInboxSaysItIsEmptyAndCloses() {
        var intent: Intent? = null
        DirectionHandler(InboxDestination.instance).apply { intentHandler = { _, it -> intent = it } }.handleDirection {}
        val activity = Robolectric.buildActivity(AppInboxActivity::class.java, intent).setup().get()
        AppStart.idle(2)

        val screen = AppStart.composeTexts(activity)
        assertTrue(screen.toString(), screen.contains(activity.getString(R.string.inbox_page_empty_title)))
        assertTrue(screen.contains(activity.getString(R.string.inbox_page_empty_cta)))

        AppStart.clickText(activity) { it == "✕" }
        assertTrue(activity.isFinishing)
    }
}
