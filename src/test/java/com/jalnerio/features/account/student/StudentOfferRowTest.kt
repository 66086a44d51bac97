package com.jalnerio.features.account.student

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jalnerio.R
import com.jalnerio.features.student.offer.ui.RendaViaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's student offer row (account.items.Suspension, the student offer's direction)
 * opens the student offer screen, whose view model comes from Koin with the account tab's origin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StudentOfferRowTest {

    @Test
    fun theStudentOfferRowOpensTheStudentOfferScreen() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account student offer" }
        AppStart.idle(1)
        val intent = AppStart.nextStarted(home)!!
        assertEquals(RendaViaActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(RendaViaActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        // The screen stays open (it closes on its view model's first event) under its own toolbar.
        assertFalse(screen.isFinishing)
        assertTrue(screen.binding.content === screen.findViewById<Toolbar>(R.id.content))
        assertTrue(screen.supportActionBar != null)
    }
}
