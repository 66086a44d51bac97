package text

/**
 * The label as displayed: its first letter in upper case.
 */
fun String.formatLabel(): String = replaceFirstChar { it.uppercase() }
