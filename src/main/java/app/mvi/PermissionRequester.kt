package app.mvi

import androidx.lifecycle.LiveData
import event.SingleUseEvent

/**
 * A view model that asks its screen for runtime permissions: each request is posted once on
 * [navigation] and its answer goes to the request's onPermissionAsked.
 */
interface PermissionRequester {
    val navigation: LiveData<SingleUseEvent<PermissionRequest>>
}
