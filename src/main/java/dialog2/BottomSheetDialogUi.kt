package dialog2

/**
 * Model holding the data to display Revolve design system Bottom Sheet style dialogs.
 *
 * @param toolbar Parameters to display a toolbar in the dialog.
 */
data class BottomSheetDialogUi(
    val hasHorizontalPadding: Boolean = true,
    val additionalLayoutHasMarginTop: Boolean = true,
    val description: CharSequence? = null,
    val buttons: List<ButtonDialogUi> = emptyList(),
    val toolbar: BottomSheetToolbarUi? = null,
)
