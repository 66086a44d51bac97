package hashing

/**
 * One step of the hand-written data class hashCode: ([value]'s hash + [hash]) * [multiplier].
 */
object HashCombiner {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combine(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}
