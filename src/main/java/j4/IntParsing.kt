package j4

/**
 * The number the text holds, or null when it is null or not a number.
 */
fun String?.parseIntOrNull(): Int? = this?.trim()?.toIntOrNull()

/**
 * The number the text holds, or null when it is null or not a number; never throws.
 */
fun String?.safeToInt(): Int? = parseIntOrNull()
