package toolbar

/**
 * Toolbar of a diagnosis test screen: its [title] and the action of its button (the touch-input
 * screen reports it as a close tap). [type] is the toolbar variant (the touch-input and cracks
 * screens both pass 1).
 */
data class ToolbarState(
    val type: Int,
    val title: String,
    val onHelpClicked: () -> Unit,
)
