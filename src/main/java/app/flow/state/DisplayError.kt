/*
 * Holds one PaymentProblemDetail as a state. Two instances are equal exactly when their errors are
 * equal, and the hash is the error's own hash.
 */
package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail

class DisplayError(val error: PaymentProblemDetail) : StateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayError) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "DisplayError(error=$error)"
    }
}
