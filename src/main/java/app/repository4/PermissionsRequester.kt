/*
 * Bridges permission prompts and file-picker requests between a suspending caller and a
 * LiveData-observing UI. fetchItems runs inside requestMutex.getOrLoad and checks the
 * ChannelKeys.SECOND permission first. When that permission is missing, it publishes a
 * PermissionRequest event whose callback resumes the waiting coroutine with the user's answer.
 * When access is granted, a FilePickerRequest carrying the continuation is published, and the
 * observer resumes it with the picked files. A denial returns null.
 */
package app.repository4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.concurrency.StateHolder
import app.media.MediaAction
import app.media.FilePickerRequest
import app.mvi.ChannelKeys
import app.mvi.PermissionChecker
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import event.SingleUseEvent
import files.PickedFile
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PermissionsRequester(
    private val permissionsChecker: PermissionChecker,
) : ActionLoader, StoreOwner {

    override fun x1(): LiveData<SingleUseEvent<PermissionRequest>> = permissionsLiveData
    override fun getStore(): LiveData<SingleUseEvent<FilePickerRequest>> = requestResultLiveData
    private val permissionsLiveData = MutableLiveData<SingleUseEvent<PermissionRequest>>()
    private val requestResultLiveData = MutableLiveData<SingleUseEvent<FilePickerRequest>>()
    private val requestMutex = StateHolder()

    /**
     * Callers get null when permission is denied, or otherwise whatever the picker observer
     * resumes the continuation with.
     */
    override suspend fun fetchItems(actions: Array<MediaAction>, requestMultiple: Boolean) = requestMutex.getOrLoad {
        if (permissionsChecker.isGranted(ChannelKeys.SECOND)) {
            requestPermissions(actions.toList(), requestMultiple)
        } else {
            // The callback must run exactly once: resuming a second time throws
            // IllegalStateException, and never running it leaves the caller suspended.
            val result = suspendCoroutine<Boolean> { continuation ->
                val permissionRequest = PermissionRequest(
                    SinglePermission(ChannelKeys.SECOND),
                    { granted: Boolean -> continuation.resume(granted) }
                )
                // Assigning value requires the main thread, so fetchItems has to be called from a
                // main-thread coroutine.
                permissionsLiveData.value = SingleUseEvent(permissionRequest)
            }
            if (result) {
                requestPermissions(actions.toList(), requestMultiple)
            } else null
        }
    }

    // Publishes the picker request and suspends until the picked files are delivered.
    private suspend fun requestPermissions(list: List<MediaAction>, requestMultiple: Boolean): List<PickedFile>? {
        // Because the continuation is cancellable, cancelling the caller ends the wait even if the
        // UI never answers.
        return suspendCancellableCoroutine { continuation ->
            requestResultLiveData.value = SingleUseEvent(FilePickerRequest(continuation, list, requestMultiple))
        }
    }
}
