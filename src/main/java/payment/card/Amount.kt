package payment.card

/**
 * A card expiry date: [month] from 1 to 12 and the four-digit [year]. [EMPTY] stands for a date
 * that could not be read.
 */
data class Amount(
    val month: Int,
    val year: Int,
) {
    companion object {
        @JvmField
        val EMPTY = Amount(0, 0)
    }
}
