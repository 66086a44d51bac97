package com.jalnerio.features.maintenance

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * When the maintenance flag is on, the flags repository opens the maintenance screen over a cleared task; the screen
 * shows its page, and its button opens the maintenance page outside the app. (The flag itself comes from the Rollout
 * stand-in, which answers its default, off, so the test opens the screen as the repository does.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MaintenanceActivityTest {

    @Test
    fun theMaintenanceScreenShowsItsPageAndItsButtonOpensTheMaintenancePage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MaintenanceActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, intent).setup().get()
        AppStart.idle()

        assertEquals(listOf("Modal", "Modal", "Modal primary"), AppStart.composeTexts(screen))

        AppStart.clickText(screen) { it == "Modal primary" }
        val opened = AppStart.nextStarted(screen)!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("Modal redirect url", opened.dataString)
    }
}
