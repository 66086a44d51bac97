package payment.state

/** The pay action of the payment method sheet: the regular button, or the Google Pay button. */
sealed interface ActionState

/** No Google Pay button: the sheet shows its regular pay button. */
object ActionNone : ActionState

/** The Google Pay button, fed with the allowed payment methods as JSON; a tap runs [item]. */
data class RedirectAction(
    val item: () -> Unit,
    val googlePayData: String,
) : ActionState
