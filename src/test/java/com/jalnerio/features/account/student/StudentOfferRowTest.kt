package com.jalnerio.features.account.student

import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.student.offer.ui.RendaViaActivity
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's student offer row (account.items.Suspension, the student offer's direction) opens the
 * student offer screen, which draws its view model's offer card; a signed-out user's tap on the card's button
 * asks them to sign in first (the view model waits on the sign-in's result); a signed-in user's tap opens the
 * offer's web page, for the user the server gives, in the student offer's web dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StudentOfferRowTest {

    @Test
    fun theStudentOfferRowOpensTheOfferCardWhoseButtonAsksToSignIn() {
        val home = AppStart.openHome()
        home.findViewById<android.view.View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account student offer" }
        AppStart.idle(1)
        val intent = AppStart.nextStarted(home)!!
        assertEquals(RendaViaActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(RendaViaActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        assertEquals(screen.getString(R.string.home_student_offer_title), (screen.binding.title as TextView).text.toString())
        assertEquals(screen.getString(R.string.home_student_offer_description), (screen.binding.description as TextView).text.toString())

        (screen.binding.button as android.view.View).performClick()
        AppStart.idle(2)
        assertEquals(AuthenticationTrampolineActivity::class.java.name, AppStart.nextStarted(screen)?.component?.className)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aSignedInUsersTapOpensTheOfferPageInTheWebDialog() {
        AppStart.signIn()
        val controller = openTheOfferScreen()
        val screen = controller.get()
        (screen.binding.button as android.view.View).performClick()
        AppStart.idle(3)

        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<RendaViaWebDialog>().single()
        val page = Uri.parse(shadowOf(dialog.binding.webView).lastLoadedUrl)
        assertEquals("e7", page.getQueryParameter("userid"))
        assertEquals("jalnerio://studentDiscount/confirm", page.getQueryParameter("redirectURL"))
        assertFalse(screen.isFinishing)
        // A rotation keeps the one page that the fragment manager restores.
        controller.recreate()
        AppStart.idle(1)
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<RendaViaWebDialog>().size)
    }

    private fun openTheOfferScreen(): ActivityController<RendaViaActivity> {
        val home = AppStart.openHome()
        home.findViewById<android.view.View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account student offer" }
        AppStart.idle(1)
        val screen = Robolectric.buildActivity(RendaViaActivity::class.java, AppStart.nextStarted(home)!!).setup()
        AppStart.idle(1)
        return screen
    }
}
