package units

/**
 * A weight, kept in grams.
 */
data class Weight(
    val grams: Int,
)

/**
 * The weight of [grams] grams.
 */
fun fromGrams(grams: Int): Weight = Weight(grams)
