package dialog

/**
 * The problem dialog of a payment screen: the problem's title and message, and the action run when
 * the dialog is dismissed (PaymentIssuerAction type 3 clears it again).
 */
data class ProblemDialogState(
    val title: String,
    val message: String?,
    val onDismiss: () -> Unit,
)
