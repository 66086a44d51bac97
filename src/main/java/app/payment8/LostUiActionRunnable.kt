package app.payment8



/**
 * Kind 1 of the R8 runnable group UiActionRunnable (moved out of it, body unchanged): an address
 * state update that no file constructs. Kept out of the build.
 */
class LostUiActionRunnable(
    val actionType: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            1 -> {
                // Publishes a copy of the current state with the flag set.
                val owner = target as AddressResult
                val stateFlow = owner.state
                val current = stateFlow.value
                // The state is replaced only when it is a BaseViewModel2. Any other state is left
                // unchanged.
                if (current is BaseViewModel2) {
                    val updated = BaseViewModel2(current.data.copy(countries = true))
                    stateFlow.value = updated
                }
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
