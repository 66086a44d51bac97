/*
 * Label and click callback for a selection modal's call-to-action button.
 */
package ui.selectionmodal

data class SelectionModalCta(
    val text: String,
    val onClick: () -> Unit,
)
