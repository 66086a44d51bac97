package payment.state

/**
 * One row of the payment method sheet: a method group, whether it is the selected one, its texts,
 * the card-scheme icons (image spans) and the icon and tap action of its trailing block.
 */
data class PaymentMethodItem(
    val selected: Boolean,
    val title: String,
    val subtitle: CharSequence?,
    val icon: CharSequence?,
    val isDisabled: Boolean,
    val actionIcon: Int,
    val action: () -> Unit,
)
