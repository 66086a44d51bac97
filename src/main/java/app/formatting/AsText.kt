package app.formatting

/** The text form of a value; null stays null. */
fun asText(value: Any?): CharSequence? = value?.toString()
