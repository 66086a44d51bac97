package logattributes

/**
 * Log attributes for a list of redirection steps. [mode] 1 is the redirection warning and 2 the
 * unexpected error; both log the same list. No file names the attribute key, so "redirectionURLs" is ours.
 */
class ListAttributeWriter(private val items: List<*>, private val mode: Int) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> = mapOf("redirectionURLs" to items.toString())
}
