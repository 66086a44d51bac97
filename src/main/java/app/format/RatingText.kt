package app.format

/**
 * A review rating as shown next to its maximum, with one decimal (4.5 -> "4.5"), the format the
 * rating bar uses.
 */
fun Double.toRatingText(): String = String.format("%.1f", this)
