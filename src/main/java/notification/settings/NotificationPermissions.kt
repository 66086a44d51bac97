package notification.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.consent.NotificationContext
import app.push.NotificationUseCases

/**
 * Whether the app may post notifications. Like the settings' other checks it casts
 * pushNotificationUtils to NotificationContext.
 * Guess: below API 33 there is no runtime permission, so it counts as granted.
 */
fun NotificationUseCases.checkNotificationPermissions(): Boolean {
    val context = (pushNotificationUtils as NotificationContext).context
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * Runs this block for the settings screen.
 * Guess: the caller only shows that the block runs in the view model's scope; a failure is
 * left to that scope.
 */
suspend fun (suspend () -> Unit).withResource() {
    invoke()
}
