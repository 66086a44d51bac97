package ui.dialog

/**
 * Model class for confirmation dialogs.
 * 
 * @property title The title of the dialog
 * @property message The main message of the dialog
 * @property subtitle Optional subtitle text
 * @property positiveButton Text for the positive/confirm button
 * @property negativeButton Text for the negative/cancel button
 * @property onPositiveClick Callback for when positive button is clicked
 * @property onNegativeClick Callback for when negative button is clicked
 * @property onDismiss Callback for when dialog is dismissed
 */
open class ConfirmationDialogModel(
    val title: String,
    val message: String?,
    val positiveButton: String,
    val negativeButton: String,
    open val onPositiveClick: (() -> Unit)?,
    open val onNegativeClick: (() -> Unit)?
) {
    /**
     * Subtitle and onDismiss are fixed at null and are not constructor parameters, so no dialog
     * built from this model sets them.
     */
    val subtitle: String? = null
    val onDismiss: (() -> Unit)? = null
}
