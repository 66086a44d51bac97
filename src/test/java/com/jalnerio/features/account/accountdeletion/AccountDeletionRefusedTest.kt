/*
 * Drives a deletion that the server refuses. The DELETE on the client endpoint answers 400 with an
 * open-orders error, and the test confirms the deletion from the profile's sheet. It then checks
 * that the profile starts the failure screen, along with that screen's texts and its primary
 * button. Each screen is built by hand from the intent that the screen before it started, because
 * Robolectric records started activities but does not launch them.
 */
package com.jalnerio.features.account.accountdeletion

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionFailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A deletion that the server refuses opens the deletion failure screen, whose "send" writes the
 * request to the legal team by email.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AccountDeletionRefusedTest {

    @Test
    fun aRefusedDeletionOffersTheEmail() {
        AppStart.signIn()
        // This refusal is registered before the profile opens, so it is already in place when the
        // confirmed deletion goes out.
        AppStart.answer("mobile-ws/client", """{"errors":[{"code":"open_orders","message":"Orders in progress"}]}""", code = 400, method = "DELETE")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Screen delete account" }
        AppStart.idle(2)
        // single fails the test unless exactly one DialogFragment, the deletion sheet, is attached
        // to the profile.
        val sheet = profile.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        // The sheet's delete button only opens the confirmation dialog; that dialog's positive
        // button, clicked below, sends the request.
        sheet.requireView().findViewById<View>(R.id.loadingButton)!!.performClick()
        AppStart.idle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle(3)

        // Exactly one DELETE went out, so the refusal was not followed by a second attempt.
        assertEquals(1, AppStart.requests.count { it.method == "DELETE" })
        val failure = AppStart.nextStarted(profile)!!
        assertEquals(AccountDeletionFailActivity::class.java.name, failure.component?.className)
        val screen = Robolectric.buildActivity(AccountDeletionFailActivity::class.java, failure).setup().get()
        AppStart.idle(1)
        // The screen shows its title, message and highlight, and its two buttons' words.
        val texts = listOf(R.string.delete_account_fail_screen_title, R.string.delete_account_fail_text, R.string.delete_account_fail_highlight_text)
        // assertEquals over the whole list means these three strings are the screen's only View
        // texts, in this order.
        assertEquals(texts.map(screen::getString), AppStart.texts(screen.window.decorView))
        // The buttons' words are drawn by Compose, so they are looked for through composeTexts
        // rather than the View texts.
        val buttons = listOf(R.string.delete_account_fail_primary_cta, R.string.delete_account_fail_secondary_cta)
        assertTrue(AppStart.composeTexts(screen).containsAll(buttons.map(screen::getString)))
        screen.findViewById<View>(R.id.primaryButton)!!.performClick()
        AppStart.idle(2)
        val email = AppStart.nextStarted(screen)!!
        // ACTION_SENDTO with a subject extra is the email to the legal team that the primary
        // button writes.
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Account email subject", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
