/*
 * Logs each upload's size at debug level and logs an error with file metadata when the size falls
 * outside the range for its media type.
 */
package app.review2

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import media.MimeType

class UploadLogger(
    id: LogIdentifier,
    isDebugVariant: Boolean,
    logParametersExtensions: ((LogParameters) -> Unit)?,
    flags: Int
) : BaseLogger(id, isDebugVariant, logParametersExtensions, flags) {


    fun logUploadSize(bytesSize: Long, mediaType: MimeType?) {
        debug("Uploaded file size is $bytesSize")

        if (mediaType?.isImage() == true) {
            // Images accept 100,000 to 4,000,000 bytes inclusive, so 50,000 bytes logs an error.
            if (bytesSize !in 100_000L..4_000_000L) {
                error(
                    message = "Uploaded image is too small/big",
                    parametersBuilder = UploadLogAction(bytesSize, mediaType, 0),
                )
            }
        } else {
            // Non-images, a null media type included, accept 1,000 to 4,000,000 bytes.
            if (bytesSize !in 1_000L..4_000_000L) {
                error(
                    message = "Uploaded file is too small/big",
                    parametersBuilder = UploadLogAction(bytesSize, mediaType, 1),
                )
            }
        }
    }

    companion object {
        val DEFAULT = UploadLogger(
            id = LogIdentifier(
                "\uD83E\uDE90 API",
                "com.example.data.api",
            ),
            isDebugVariant = false,
            logParametersExtensions = null,
            flags = 6,
        )

        /**
         * The byte count goes in unconverted, and a null media type becomes the string "null".
         */
        fun fileMetadata(
            bytesSize: Long,
            mediaType: MimeType?
        ): Map<String, Any> = mapOf(
            "file_size_kb" to bytesSize,
            "file_media_type" to mediaType.toString(),
        )
    }
}
