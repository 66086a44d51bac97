package app.settings.notifications

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.braze2.BrazeIntegration
import app.coroutines3.ParcelableState
import kotlinx.coroutines.launch

fun HomeViewModel.NotificationPermissionCheck(
    permissionRequest: ParcelableState
) {
    // The permission is requested only on API 33 or later and only while notifications are
    // disabled.
    if (!NotificationManagerCompat.from(useCases.basketSource.contextHolder.context).areNotificationsEnabled() &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    ) {
        // Ask for the notification permission when notifications are turned off
        stateHolder.onPermissionResult = { onNotificationPermissionResult(it) }
        // The result callback is assigned before the request so the result is never missed.
        stateHolder.request()
    }
    // Flag checking runs whether or not the permission was requested.
    viewModelScope.launch {
        CheckFlagsCoroutine()
    }
    (crmWrapper as BrazeIntegration).setInAppMessageListener(this@NotificationPermissionCheck)
}

/**
 * Gets the answer to the notification permission request.
 * Guess: nothing follows it here; no caller shows what the view model does with the answer.
 */
internal fun HomeViewModel.onNotificationPermissionResult(granted: Boolean) = Unit
