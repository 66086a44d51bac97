/*
 * Describes a checkbox by its checked state, label and enabled flag; only checked and the callback
 * are required, and the callback is also handed to FileAction.
 */
package app.ui.slider

import actions.FileAction

data class ClassicCheckbox(
    override val checked: Boolean,
    override val label: String? = null,
    override val enabled: Boolean = true,
    override val onCheckChanged: (Boolean) -> Unit
) : FileAction(4, onCheckChanged) {
    // Printed under the variant's short name.
    override fun toString(): String =
        "Classic(checked=$checked, label=$label, enabled=$enabled, onCheckChanged=$onCheckChanged)"
}
