package domain

/**
 * One step of a facet scale, in a unit, up to [maxValue].
 */
data class ScaleValue(
    val key: String,
    val unit: ScaleUnit,
    val maxValue: Int,
) {
    enum class ScaleUnit {
        PRICE,
    }
}
