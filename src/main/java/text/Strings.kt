package text

/**
 * String building helpers.
 */
object Strings {
    /**
     * Joins the three parts in order; a null part is written as "null".
     */
    @JvmStatic
    fun concat(first: String, second: Any?, third: Any?): String = first + second + third
}
