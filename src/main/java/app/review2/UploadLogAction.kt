package app.review2

import app.logging.util.LogParameters
import media.MimeType
import params.ParameterBlock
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
            // Image uploads pass 1 and other files pass 0, matching the kind UploadLogger chooses.
            0 -> p1.parameters(UploadMetadataBlock(sizeBytes, media as MimeType?, 1))
            1 -> p1.parameters(UploadMetadataBlock(sizeBytes, media as MimeType?, 0))
            else -> p1.parameters(ParameterBlock(2, sizeBytes, media as SearchType))
        }
    }
}
