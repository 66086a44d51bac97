package strings

/**
 * String building helpers shared by error messages.
 */
object HashCombiner {
    /**
     * Appends [value] to [prefix]; a null value is written as "null".
     */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
