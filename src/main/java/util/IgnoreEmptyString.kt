package util

/**
 * The text itself, or null when it is null or empty: an empty field of a payload counts as absent.
 */
fun String?.ignoreEmptyString(): String? = if (isNullOrEmpty()) null else this
