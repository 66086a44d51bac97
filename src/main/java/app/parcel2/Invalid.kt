/*
 * Holds a failure message as a ModelBase value, and two instances are equal exactly when their
 * messages are equal.
 */
package app.parcel2

class Invalid(val message: String) : ModelBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Invalid) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode() = message.hashCode()

    override fun toString() = "Invalid(message=$message)"
}
