package app.state7

/**
 * The entered SSN is not valid.
 */
object InvalidSsnState : ValidSsnState {
    override fun toString(): String = "Invalid"
}
