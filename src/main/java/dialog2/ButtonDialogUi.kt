package dialog2

/**
 * Model holding the data to display Revolve design system buttons in a dialog.
 *
 * @param title     Text for the button
 * @param onClick   Action to execute when clicking on the button
 * @param style     Style of the button
 * @param config    Button configuration
 */
data class ButtonDialogUi(
    val title: String,
    val onClick : (() -> Unit),
    val style: ButtonStyle   ,
    val config: DialogButton,
)
