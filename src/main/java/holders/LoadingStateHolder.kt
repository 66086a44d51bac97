package holders

import androidx.lifecycle.MutableLiveData
import app.mvi.ChannelKeys
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import event.SingleUseEvent

/**
 * The home view model's screen states: its loading and error states, and the notification permission
 * request that its screen launches once (app.mvi.PermissionRequester's requests).
 */
class LoadingStateHolder {

    /** True while the screen shows its loading state. */
    val bottomBarState: MutableLiveData<Any?> = MutableLiveData()

    /** The screen's error state. */
    val tabState: MutableLiveData<Any?> = MutableLiveData()

    /** The runtime permission requests, each handed to the screen once. */
    val permissionRequests: MutableLiveData<SingleUseEvent<PermissionRequest>> = MutableLiveData()

    /** Gets whether the permission asked last was granted. */
    var onPermissionResult: (Boolean) -> Unit = {}

    fun setLoading(loading: Boolean) {
        bottomBarState.value = loading
    }

    /** Asks the screen for the notification permission (ChannelKeys.FOURTH: POST_NOTIFICATIONS). */
    fun request() {
        permissionRequests.value = SingleUseEvent(PermissionRequest(SinglePermission(ChannelKeys.FOURTH)) { onPermissionResult(it) })
    }
}
