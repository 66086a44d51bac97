package app.util.ext

/**
 * Sends a state to a view model's state holder (see [setLiveDataValue]).
 */
object UiEvents {
    @JvmStatic
    fun send(owner: Any?, viewModel: Any?, state: Any?) = setLiveDataValue(owner, viewModel, state)
}
