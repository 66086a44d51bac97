package format

/**
 * Reads a dial-in code such as "+33" or "33" as its number; null when absent or not a number.
 */
fun String?.getCoutryDialInCode(): Int? = this?.trim()?.removePrefix("+")?.toIntOrNull()
