package app.media

/**
 * Image formats used as a capture filter; its toString shares PhotoFormatList's prefix.
 */
data class PhotoFormats(override val formats: List<MimeType.Image>) : MimeTypeFilterBase() {
    override fun toString(): String = "Photo(formats=$formats)"
}
