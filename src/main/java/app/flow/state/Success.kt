package app.flow.state

import paymentmodel.PaymentNextAction

/**
 * A null next action means none was returned with the confirmation.
 */
data class Success(val nextAction: PaymentNextAction?) : StateBaseB()
