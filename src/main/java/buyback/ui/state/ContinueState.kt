package buyback.ui.state

/**
 * The form is being sent or loaded: a loading view replaces it.
 */
object ContinueState : FormState() {
    override fun toString(): String = "Loading"
}
