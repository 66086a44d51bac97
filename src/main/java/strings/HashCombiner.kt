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

    /**
     * Appends [flag] and then [suffix] to [sb] and returns the finished string (data class toString tails).
     */
    @JvmStatic
    fun appendFlagAndClose(sb: StringBuilder, flag: Boolean, suffix: String): String {
        sb.append(flag)
        sb.append(suffix)
        return sb.toString()
    }
}
