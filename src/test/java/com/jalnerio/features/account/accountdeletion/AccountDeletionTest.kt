/*
 * Drives an accepted account deletion. The server answers the DELETE with an empty object, and the
 * profile's delete row opens the deletion sheet. The sheet's delete button opens a confirmation
 * dialog, and only that dialog's positive button sends the request, after which the profile starts
 * home.
 */
package com.jalnerio.features.account.accountdeletion

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.home.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The profile's delete account row opens the deletion sheet; "delete" asks for confirmation, and
 * the confirmed deletion is sent to the server and ends on home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AccountDeletionTest {

    @Test
    fun theDeleteRowSendsTheConfirmedDeletion() {
        AppStart.signIn()
        AppStart.answer("mobile-ws/client", "{}", method = "DELETE")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Screen delete account" }
        AppStart.idle(2)

        // The sheet is found as the only attached DialogFragment, then confirmed by its class
        // name.
        val sheet = profile.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        assertEquals("AccountDeletionDialogFragment", sheet.javaClass.simpleName)
        val content = sheet.requireView()
        assertEquals("Account screen text highlight", content.findViewById<TextView>(R.id.titleView)!!.text.toString())

        // "Delete" asks first; nothing is sent before the confirmation.
        content.findViewById<View>(R.id.loadingButton)!!.performClick()
        AppStart.idle(1)
        // No DELETE after the sheet's button shows that the sheet alone sends nothing; the dialog
        // commits the deletion.
        assertEquals(0, AppStart.requests.count { it.method == "DELETE" })
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Account popup delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle(3)

        // Matching on the path as well makes this exactly one deletion of the client resource.
        assertEquals(1, AppStart.requests.count { it.method == "DELETE" && it.path!!.endsWith("mobile-ws/client") })
        // A successful deletion ends with the profile starting HomeActivity.
        assertEquals(HomeActivity::class.java.name, AppStart.nextStarted(profile)?.component?.className)
    }
}
