/*
 * Builds the Android intent that lets the user capture a photo or video, or pick documents, and
 * later turns the returned URIs into PickedFile values with a media category. createIntent chooses
 * one of three launch shapes from the requested actions and stores any camera output URIs in this
 * instance. resolveUris then reads those same fields, so both calls must go through one instance,
 * with createIntent first. File naming and content access come from collaborators injected from
 * Koin's global container.
 */
package app.repository4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.media.AllFilesMimeSelection
import app.media.AnyMimeTypeFilter
import app.media.CaptureAction
import app.media.FilePickerRequest
import app.media.PhotoFormatList
import app.media.PickAction
import androidx.activity.result.ActivityResultLauncher
import content.getMimeType
import content.getUriForFile
import files.PickedFile
import java.io.IOException
import media.CameraFileCreator
import media.MediaType as MediaCategory
import media.MediaFileContext
import media.StringUriContentReader
import org.koin.core.context.GlobalContext

class FilePickerUseCase(internal val launcher: ActivityResultLauncher<Intent>) {

    /**
     * Both collaborators are resolved lazily from Koin's global context on first use, so Koin must
     * already be started when createIntent or resolveFile first runs.
     */
    private val cameraFileCreator: CameraFileCreator by GlobalContext.get().inject()
    private val mediaFileContext: MediaFileContext by GlobalContext.get().inject()
    private var imageUri: Uri? = null
    private var videoUri: Uri? = null

    @Throws(IOException::class)
    fun createIntent(context: Context, request: FilePickerRequest): Intent {
        val inputActions = request.actions
        // Set equality catches repeated actions, e.g. [A, A, B] gives a set of size 2 against a
        // list of size 3, and error throws IllegalStateException.
        if (inputActions.toSet().size != inputActions.size) {
            error("actions should not contain duplicate FilePickerAction")
        }

        val requestMultiple = request.allowMultipleSelection
        // This branch matches only when both exact actions are present, as judged by their equals,
        // and then prepares both an image file and a video file for the chooser.
        val intent = if (inputActions.contains(CaptureAction(listOf(AnyMimeTypeFilter.instance)))
            && inputActions.contains(PickAction(listOf(AllFilesMimeSelection.instance)))
        ) {
            imageUri = context.getUriForFile(cameraFileCreator.createCameraFile(null, null))
            // Guess: the lost ext = ".mp4" form is the creator's own timestamp name with the video extension.
            videoUri = context.getUriForFile(cameraFileCreator.createCameraFile(null, System.currentTimeMillis().toString() + ".mp4"))
            createPickerIntent(imageUri, videoUri, requestMultiple, request.collectMimeTypes())
        } else if (request.hasCaptureAction && inputActions.any { it is PickAction && it.types.any { it is PhotoFormatList } }) {
            imageUri = context.getUriForFile(cameraFileCreator.createCameraFile(null, null))
            createPickerIntent(imageUri, null, requestMultiple, request.collectMimeTypes())
        } else if (inputActions.size == 1 && request.hasCaptureAction) {
            imageUri = context.getUriForFile(cameraFileCreator.createCameraFile(null, null))
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // Without the read grant, the camera app could not be handed access to the content
                // URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            if (inputActions.size == 1) {
                inputActions.forEach {
                    when (it) {
                        is CaptureAction -> it.types.forEach { mimeType ->
                            //TODO here we can Get all MediaMediaStore.ACTION_<SUFFIX> in the manifest

                        }

                        else -> {}
                    }
                }
            }
            // Every other combination throws IllegalStateException, e.g. a single PickAction on
            // its own.
            error("Those actions are not handled yet ($inputActions), feel free to add them to this usecase.")
        }
        return intent
    }

    suspend fun resolveUris(result: UploadResult?): List<PickedFile>? {
        if (result == null) return null
        // Copying into locals lets the mutable properties be smart-cast to non-null below.
        val uploadImageUri = imageUri
        val uploadVideoUri = videoUri
        val resultUri = result.uris
        // Picker URIs win over camera outputs; the image URI is tried before the video URI, and
        // when both were prepared, the image path is used only if the camera wrote to it.
        return when {
            resultUri != null -> resolveFileList(resultUri)
            uploadImageUri != null && (uploadVideoUri == null || hasContent(uploadImageUri)) -> listOf(resolveFile(uploadImageUri))
            uploadVideoUri != null -> listOf(resolveFile(uploadVideoUri))
            else -> null
        }
    }

    suspend fun resolveFile(uri: Uri): PickedFile {
        val mediaFileContext = mediaFileContext
        // Falls back to a fixed name when the reader yields null; the cast throws if it returns a
        // non-null value that is not a String.
        val filename = media.StringUriContentReader(mediaFileContext, uri.toString()).read() as String? ?: "unamed"
        val fileType = mediaFileContext.context.contentResolver.getMimeType(uri)
        // The PDF check runs before the prefix checks: "application/pdf" gives PDF, "image/png"
        // gives IMAGE, "text/plain" gives TEXT, and "text/html" gives null.
        val mf = fileType.let {
            when {
                it.type == "application/pdf" -> MediaCategory.PDF
                it.mainType.startsWith("image", true) -> MediaCategory.IMAGE
                it.mainType.startsWith("audio", true) -> MediaCategory.AUDIO
                it.mainType.startsWith("video", true) -> MediaCategory.VIDEO
                it.type == "text/plain" -> MediaCategory.TEXT
                else -> null
            }
        }

        return PickedFile(uri, filename, mf)
    }

    /**
     * The URIs are resolved one after another, and the result keeps the input order.
     */
    suspend fun resolveFileList(uris: List<Uri>) = uris.map { resolveFile(it) }

    // The camera may not have created the image file at all, so a file that cannot be opened has no
    // content either.
    private fun hasContent(uri: Uri): Boolean = runCatching {
        // Reading a single byte is enough: -1 means an empty file, and a null stream counts as no
        // content.
        mediaFileContext.context.contentResolver.openInputStream(uri)?.use { it.read() != -1 } ?: false
    }.getOrDefault(false)

    companion object {
        private fun createPickerIntent(
            imageUri: Uri?,
            videoUri: Uri?,
            requestMultiple: Boolean,
            mimeTypes: Array<String>
        ): Intent {
            // The order is image capture, then video capture, with the document picker always
            // last.
            val intentList = mutableListOf<Intent>()
            if (imageUri != null) {
                intentList += Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            if (videoUri != null) {
                intentList += Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                    // A quality value of 1 requests high-quality video capture.
                    putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            val pickFileIntent = Intent(
                Intent.ACTION_OPEN_DOCUMENT,
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            ).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The combined type string is only a hint; the full list of accepted types travels
                // in EXTRA_MIME_TYPES.
                type = mimeTypes.joinToString("|")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestMultiple)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intentList += pickFileIntent
            // The picker is always added, so this requires at least one capture URI; if both are
            // null, check throws IllegalStateException.
            check(intentList.size > 1) { "Intent list should contain at least two items" }
            // The first intent becomes the chooser target and the rest are offered alongside it,
            // e.g. [image, video, picker] gives a chooser over image with video and picker as
            // initial intents.
            return Intent.createChooser(intentList.first(), null).apply {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.drop(1).toTypedArray()
                )
            }
        }
    }
}
