package fileupload

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.media.FilePickerRequest
import app.repository4.FilePickerUseCase
import app.repository4.RepositoryHolder
import app.repository4.UploadResult
import event.SingleUseEvent
import fileinfo.LifecycleHelper
import java.util.WeakHashMap
import kotlinx.coroutines.launch

// The picker request each screen's picker is answering (one at a time).
private val pendingRequests = WeakHashMap<FilePickerUseCase, FilePickerRequest>()

/**
 * The file picker of a screen. Its launcher is registered on [caller] at once (before the screen
 * starts); each picker result goes to [onResult] in [owner]'s lifecycle scope, as the picked uris
 * (none when the picker was cancelled).
 */
fun repository(
    caller: ActivityResultCaller,
    owner: LifecycleOwner,
    onResult: suspend (UploadResult?) -> Unit,
): FilePickerUseCase {
    val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val upload = if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val clip = data?.clipData
            // Several picked files come as clip data, one as the data uri, a camera capture as none.
            val uris: List<Uri>? = when {
                clip != null -> (0 until clip.itemCount).map { clip.getItemAt(it).uri }
                data?.data != null -> listOf(data.data!!)
                else -> null
            }
            UploadResult(uris)
        } else {
            null
        }
        owner.lifecycleScope.launch { onResult(upload) }
    }
    return FilePickerUseCase(launcher)
}

/** Takes the request the picker of this screen is answering, if any. */
fun FilePickerUseCase.takePendingRequest(): FilePickerRequest? = pendingRequests.remove(this)

/**
 * Sets up an upload screen: the pick requests of its view model (a [LifecycleHelper]'s fileState)
 * open the screen's picker, built with [context]; the answer comes back through the picker's
 * result (see [repository]).
 */
fun setupFragment(holder: RepositoryHolder, viewModel: Any, context: Context) {
    val helper = viewModel as? LifecycleHelper ?: return
    helper.fileState.observe(holder) { state ->
        // Requests may come wrapped as single use events, so each opens the picker once. Only the
        // picker's own are taken: a chat's download posts its permission requests on this stream too.
        if (state is SingleUseEvent<*> && state.content !is FilePickerRequest) return@observe
        val request = (if (state is SingleUseEvent<*>) state.consume() else state) as? FilePickerRequest
            ?: return@observe
        val picker = holder.getRepository()
        pendingRequests[picker] = request
        picker.launcher.launch(picker.createIntent(context, request))
    }
}

/**
 * Opens this screen's picker for [request] (built with [context]); the answer comes back through the
 * picker's result (see [repository]). The review collection funnel opens its pick requests with it.
 */
fun FilePickerUseCase.open(context: Context, request: FilePickerRequest) {
    pendingRequests[this] = request
    launcher.launch(createIntent(context, request))
}
