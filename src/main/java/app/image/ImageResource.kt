package app.image

/**
 * An image to show, from a url, a content uri or any other source the image loader accepts.
 */
interface ImageResource

/** The image at [url]. */
fun ImageResource(url: String): ImageResource = UrlImageResource(url)
