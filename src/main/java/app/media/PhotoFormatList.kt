package app.media

/**
 * Image formats used as a pick selection, not a capture filter.
 */
data class PhotoFormatList(override val formats: List<MimeType.Image>) : MimeSelectionBase() {
    override fun toString(): String = "Photo(formats=$formats)"
}
