package app.ui.state

import app.util.ext.setLiveDataValue

/**
 * Emits a screen state on a view model's state holder (see setLiveDataValue).
 */
object ViewStateEmitter {
    @JvmStatic
    fun emit(owner: Any?, viewModel: Any?, state: Any?) = setLiveDataValue(owner, viewModel, state)
}
