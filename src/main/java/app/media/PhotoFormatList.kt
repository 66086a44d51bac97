/*
 * A mime selection that returns its image formats unchanged and prints them as Photo(formats=...).
 */
package app.media

data class PhotoFormatList(val formats: List<ImageMimeType>) : MimeSelectionBase() {
    override fun getMimeTypes(): List<ImageMimeType> = formats

    override fun toString(): String = "Photo(formats=$formats)"
}
