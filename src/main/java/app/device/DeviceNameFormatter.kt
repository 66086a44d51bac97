package app.device

/**
 * Formats a name for display: its first character upper-cased, the rest unchanged.
 */
object DeviceNameFormatter {
    fun formatName(name: String): String = name.replaceFirstChar { it.uppercase() }

    /** Makes sure this object is initialised; callers run it before decoding a key with XorDecoder. */
    fun ensureLoaded() = Unit
}
