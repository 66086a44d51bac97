/*
 * Successful confirmation outcome, holding the optional web step still to perform.
 */
package app.flow.state

import app.parcel2.Web

internal data class ConfirmationSuccess(
    val nextAction: Web?,
) : ConfirmationResult() {
    override fun toString(): String = "Success(nextAction=$nextAction)"
}
