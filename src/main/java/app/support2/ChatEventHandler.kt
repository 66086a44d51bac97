package app.support2

import app.repository4.RepositoryHolder
import app.repository4.UploadResult
import fileupload.takePendingRequest
import kotlin.coroutines.resume

/**
 * Base of the skeleton's per-view rules (ExcludeView, CustomActionOnView); it declares no instance
 * members. Its companion takes a chat screen's file-picker answer.
 */
abstract class ChatEventHandler {

    companion object {
        /**
         * A chat screen's file picker answered (its result collectors, CustomerRequestStateCollector
         * and ChatEventCollector): the picked uris are resolved to files by [holder]'s picker and
         * handed to the pick request that the picker was opened for (null when nothing was picked,
         * as the request takes it); [viewModel] is the screen's view model, whose picker posted that
         * request. The frame app/repository4 ViewModelLoadContinuation keeps the view
         * model and the resolved files across the resolve. Guess: the body, from that frame and the
         * upload screens' UploadSuspendLambda.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun handle(holder: RepositoryHolder, viewModel: Any, result: UploadResult?) {
            val picker = holder.getRepository()
            val request = picker.takePendingRequest() ?: return
            val files = picker.resolveUris(result)
            request.continuation.resume(files)
        }
    }
}
