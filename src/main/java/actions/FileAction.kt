package actions

/**
 * Base of the design system's checkbox states: checked flag, label, enabled flag and the change
 * callback. The kind number tells the variant apart.
 */
abstract class FileAction(
    val kind: Int,
    private val callback: (Boolean) -> Unit,
) {
    abstract val checked: Boolean
    abstract val label: String?
    abstract val enabled: Boolean
    abstract val onCheckChanged: (Boolean) -> Unit
}
