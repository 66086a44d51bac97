package uploadlambdas

import app.repository4.RepositoryHolder
import app.repository4.UploadResult
import fileupload.takePendingRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The picker result step of an upload screen ([holder]): the picked files are resolved and handed
 * to the pick request that opened the picker; nothing picked cancels it. [completion] is the
 * lambda's unused slot.
 */
class UploadSuspendLambda(
    private val holder: RepositoryHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UploadResult?) -> Unit {

    override suspend fun invoke(result: UploadResult?) {
        val picker = holder.getRepository()
        val request = picker.takePendingRequest() ?: return
        val files = picker.resolveUris(result)
        if (files != null) request.continuation.resume(files) else request.continuation.cancel()
    }
}
