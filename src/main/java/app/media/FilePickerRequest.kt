package app.media

import files.PickedFile

import app.logging.util.BaseLogger
import app.logging.util.LogLevel

import kotlinx.coroutines.CancellableContinuation

import mediautil.toCaptureMimeTypes
import mediautil.toPickMimeTypes

/**
 * The continuation receives the chosen files, or null.
 */
data class FilePickerRequest(
    val continuation: CancellableContinuation<List<PickedFile>?>,
    val actions: List<MediaAction>,
    val allowMultipleSelection: Boolean
) {
    /**
     * Joins capture and pick MIME types from every action into one array, in action order.
     */
    fun collectMimeTypes(): Array<String> {
        return actions
            .map { selection ->
                when (selection) {
                    is CaptureAction -> selection.types.map { type -> type.toCaptureMimeTypes() }
                    is PickAction -> selection.types.map { type -> type.toPickMimeTypes() }
                }.flatten()
            }
            .flatten()
            // A lost-name collection call here; distinct() is our reading of it for a list of mime types.
            .distinct()
            .also {
                // Logs the list before it becomes an array, so the output is readable.
                BaseLogger.log(LogLevel.DEBUG, "Capture or pick file with those mime types: $it")
            }
            .toTypedArray()
    }

    /**
     * True only when some capture action asks for photo formats; pick actions never count.
     */
    val hasCaptureAction: Boolean
        get() = actions.any { it is CaptureAction && it.types.any { type -> type is PhotoFormats } }
}
