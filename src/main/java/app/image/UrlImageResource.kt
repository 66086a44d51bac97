package app.image

/**
 * Equality is plain string equality, so URLs that differ only in form are distinct.
 */
internal data class UrlImageResource(val url: String) : ImageResource
