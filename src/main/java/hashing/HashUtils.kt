package hashing

/**
 * Steps of the hand-written data class hashCode: each adds one field's hash to the running hash
 * and multiplies by the multiplier.
 */
object HashUtils {
    /** ([hash] + [value]'s hash) * [multiplier]. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** ([hash] + [value]'s hash) * [multiplier]. */
    @JvmStatic
    fun combine(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** ([value]'s hash + [hash]) * [multiplier]. */
    @JvmStatic
    fun combine(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** ([value]'s hash + [hash]) * [multiplier]. */
    @JvmStatic
    fun combine(value: Double, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** The toString ending: appends the last field and the closing character, returns the text. */
    @JvmStatic
    fun appendFloat(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** The toString ending: appends the last field and the closing text, returns the text. */
    @JvmStatic
    fun appendLong(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
