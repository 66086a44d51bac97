package logattributes

/**
 * Log attributes for a list of redirection steps: the list goes under "redirectionURLs". [mode] 1
 * is the redirection warning and 2 the unexpected error; both log the same list.
 */
class ListAttributeWriter(private val items: List<*>, private val mode: Int) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> = mapOf("redirectionURLs" to items.toString())
}
