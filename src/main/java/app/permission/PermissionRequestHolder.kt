package app.permission

import androidx.lifecycle.MutableLiveData
import app.navigation7.AuthEvent
import app.screen.PermissionState

/**
 * Holds the notification permission request of the authentication screen: the request it must
 * show, and the reason the request was made for, handed to [callback] once the user answers.
 */
class PermissionRequestHolder {

    // Guess: no surviving file sets it; the screen's loading flag stays unset.
    val loading = MutableLiveData<Boolean?>()

    /** The request the screen must show; null once it has been answered. */
    val permissionState = MutableLiveData<PermissionState?>()

    /** Runs with the request's reason after the answer, granted or not. */
    var callback: ((AuthEvent?) -> Unit)? = null

    private var reason: AuthEvent? = null

    fun requestPermission(reason: AuthEvent) {
        this.reason = reason
        permissionState.value = PermissionState(POST_NOTIFICATIONS)
    }

    fun update(granted: Boolean) {
        val answered = reason
        reason = null
        permissionState.value = null
        callback?.invoke(answered)
    }

    private companion object {
        const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }
}
