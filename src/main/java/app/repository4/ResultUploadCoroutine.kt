/*
 * Calls block with result in the caller's coroutine and returns when it finishes.
 */
package app.repository4

suspend fun ResultUploadCoroutine(block: suspend (UploadResult) -> Unit, result: UploadResult) {
    block(result)
}
