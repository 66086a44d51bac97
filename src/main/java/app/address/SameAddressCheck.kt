/*
 * An AddressCheckResult carrying one Boolean; equality and hash depend only on that value, so two
 * instances with the same flag are equal.
 */
package app.address

import app.text.BuilderUtils

class SameAddressCheck(@JvmField val value: Boolean) : AddressCheckResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SameAddressCheck) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    /**
     * For example, value true prints as "SameAddress(value=true)".
     */
    override fun toString(): String =
        BuilderUtils.appendBooleanAndString(StringBuilder("SameAddress(value="), value, ")")
}
