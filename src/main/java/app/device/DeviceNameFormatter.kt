package app.device

/**
 * Formats a name for display: its first character upper-cased, the rest unchanged.
 */
object DeviceNameFormatter {
    fun formatName(name: String): String = name.replaceFirstChar { it.uppercase() }
}
