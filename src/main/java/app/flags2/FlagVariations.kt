package app.flags2

/**
 * Maps a remote variation string to the enum entry whose [enumValue] equals it; an unknown or
 * missing string gives [default].
 */
inline fun <reified T : Enum<T>> String.getEnumValue(default: T, enumValue: (T) -> String): T =
    enumValues<T>().firstOrNull { enumValue(it) == this } ?: default
