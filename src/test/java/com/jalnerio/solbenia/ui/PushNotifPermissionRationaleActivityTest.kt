/*
 * Drives the rationale screen from the opt-in direction to its result. The Robolectric
 * NotificationManager shadow switches notifications off and later on. The activity shadow reads
 * the permission request, the result code and the result intent. The direction handler's
 * intentHandler captures the intent the direction resolves to, and that intent builds the activity
 * under test.
 */
package com.jalnerio.solbenia.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import androidx.core.content.IntentCompat
import app.feature.contract.OptInChoice
import app.navigation.destinations.OptInDestination
import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import ui.navigation.DirectionHandler

/**
 * The push permission rationale, as the favourites' price-drop opt-in opens it (OptInDestination):
 * with notifications off it shows the price-drop copy; accepting asks for the notification
 * permission, and once notifications are on the screen ends with OPT_IN as its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PushNotifPermissionRationaleActivityTest {

    @Test
    fun acceptingAsksThePermissionAndEndsWithOptIn() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        var intent: Intent? = null
        // The intentHandler lambda stores the resolved intent in the local variable; the callback
        // passed to handleDirection is empty, so the test takes the intent only from that
        // variable.
        DirectionHandler(OptInDestination).apply { intentHandler = { _, it -> intent = it } }.handleDirection {}

        val controller = Robolectric.buildActivity(PushNotifPermissionRationaleActivity::class.java, intent).setup()
        val activity = controller.get()
        AppStart.idle(1)
        val texts = AppStart.texts(activity.window.decorView)
        assertTrue(texts.contains(activity.getString(R.string.push_notifications_optin_price_drop_alert_title)))
        assertTrue(texts.contains(activity.getString(R.string.push_notifications_optin_price_drop_alert_text)))

        activity.findViewById<android.view.View>(R.id.ctaPositive)!!.performClick()
        AppStart.idle(1)
        // Robolectric records the last permission request, and the check only needs
        // POST_NOTIFICATIONS to be among the permissions asked for.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        // Turning notifications on and then pausing and resuming the activity mimics the user
        // coming back from the system prompt; the result is read only after that resume.
        notifications.setNotificationsEnabled(true)
        controller.pause().resume()
        AppStart.idle(1)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is read as an OptInChoice parcelable from the "RESULT_PARAM" extra.
        assertEquals(OptInChoice.OPT_IN, IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "RESULT_PARAM", OptInChoice::class.java))
    }
}
