/*
 * An image-format filter that returns its list unchanged; placed in a CaptureAction, it makes
 * hasCaptureAction true.
 */
package app.media

data class PhotoFormats(val formats: List<ImageMimeType>) : MimeTypeFilterBase() {
    override fun getMimeTypes(): List<ImageMimeType> = formats

    override fun toString(): String = "Photo(formats=$formats)"
}
