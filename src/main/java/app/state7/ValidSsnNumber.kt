/*
 * Valid SSN state; its string form includes the full number.
 */
package app.state7

data class ValidSsnNumber(val sSNNumber: String) : ValidSsnState {
    override fun toString(): String = "Valid(sSNNumber=$sSNNumber)"
}
