/*
 * Successful card confirmation state, carrying the optional next action to follow.
 */
package app.flow.state

import app.parcel2.Web as PaymentNextAction

data class Success(val nextAction: PaymentNextAction?) : StateBaseB()
