package app.util

/**
 * One step of a hand-written data class hash over a string field.
 */
object HashCombiner {
    /** ([hash] + [value]'s hash, 0 for null) * [multiplier]. */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
