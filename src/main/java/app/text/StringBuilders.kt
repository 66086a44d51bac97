package app.text

/**
 * Builders for the generated toString texts: each call starts a builder with its parts in order.
 */
object StringBuilders {

    @JvmStatic
    fun builderOf(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)
}
