package app.review2

import app.logging.util.LogParameters
import media.MimeType
import app.features.di.SearchType

/**
 * Builds the log parameters for upload size errors. Kinds 0 and 1 carry a MimeType; any other kind
 * carries a SearchType.
 */
class UploadLogAction : (LogParameters) -> Unit {
    private val kind: Int
    private val sizeBytes: Long
    private val media: Any?

    constructor(sizeBytes: Long, mediaType: MimeType?, kind: Int) {
        this.kind = kind
        this.sizeBytes = sizeBytes
        this.media = mediaType
    }

    /**
     * Fixes the kind at 2, so invoke casts media to SearchType.
     */
    constructor(searchType: SearchType, sizeBytes: Long) {
        this.kind = 2
        this.media = searchType
        this.sizeBytes = sizeBytes
    }

    override fun invoke(p1: LogParameters) {
        when (kind) {
            // UploadLogger passes 0 for images and 1 for other files; both log the file metadata.
            0, 1 -> p1.putAttributesFrom { UploadLogger.fileMetadata(sizeBytes, media as MimeType?) }
            // No caller builds kind 2; the attribute keys below are a guess from the field types.
            else -> p1.putAttributesFrom {
                mapOf<String, Any>("search_type" to (media as SearchType).searchType, "size" to sizeBytes)
            }
        }
    }
}
