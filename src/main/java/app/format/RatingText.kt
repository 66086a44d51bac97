package app.format

/**
 * A review rating as shown next to its maximum, with one decimal in the device's locale (4.5 ->
 * "4.5", or "4,5" where a comma is the decimal separator), the format the rating bar uses.
 */
fun Double.toRatingText(): String = String.format("%.1f", this)
