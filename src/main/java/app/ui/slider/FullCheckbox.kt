/*
 * Describes a richer checkbox that adds nullable leading and trailing images and a description to
 * the checked state, label and enabled flag.
 */
package app.ui.slider

import actions.FileAction

/**
 * No parameter has a default, so callers must pass even the nullable ones explicitly.
 */
data class FullCheckbox(
    override val checked: Boolean,
    override val label: String?,
    val leadingImage: Int?,
    val trailingImage: Int?,
    val description: String?,
    override val enabled: Boolean,
    override val onCheckChanged: (Boolean) -> Unit
) : FileAction(4, onCheckChanged) {
    // Printed under the variant's short name.
    override fun toString(): String =
        "Full(checked=$checked, label=$label, leadingImage=$leadingImage, trailingImage=$trailingImage, " +
            "description=$description, enabled=$enabled, onCheckChanged=$onCheckChanged)"
}
