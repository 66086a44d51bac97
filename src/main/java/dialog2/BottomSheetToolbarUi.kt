package dialog2

/**
 * Model holding the data to display Revolve design system Bottom Sheet Toolbars.
 *
 * @param title title of the toolbar, may be null
 * @param button button of the toolbar. Default is [DismissMode.CLOSE]
 * @param displayDivider if true, displays a horizontal line separator under the toolbar. Default is displayed.
 */
data class BottomSheetToolbarUi(
    val title: String?,
    val button: DismissMode = DismissMode.CLOSE,
    val displayDivider: Boolean = true,
    val buttonAction: () -> Unit = {},
)
