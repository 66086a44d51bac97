package text

/**
 * String building helpers shared by log messages.
 */
object HashCombiner {
    /**
     * Builds prefix + first + middle + second, e.g. ("height: ", 10, 20, " and width: ") gives
     * "height: 10 and width: 20".
     */
    @JvmStatic
    fun concat(prefix: String, first: Int, second: Int, middle: String): String = prefix + first + middle + second
}
