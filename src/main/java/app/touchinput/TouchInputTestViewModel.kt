package app.touchinput

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterHost
import app.feature.brilatra.TouchInputDialogHandler
import app.grid.GridSize
import app.swap.result.BaseSwapResultViewModel
import app.touchinput.ui.TouchInputTestUiState
import search.SearchCache
import tracking.ListenerRegistry

/**
 * Base of the touch test view model (ProfileViewModel): the grid and its size, the screen's one-off
 * events and messages, the calls the grid view makes, and what the timeout and failure handling
 * (TouchInputLoadCoroutine, TouchInputFailureCallback) read from it.
 */
abstract class TouchInputTestViewModel : BaseSwapResultViewModel(), ListenerRegistry, PresenterHost {

    /** Messages (toasts) of the screen, each delivered once. */
    abstract val actionState: LiveData<*>

    /** Navigation and dialog requests of the screen; also the presenter's result holder. */
    abstract val events: LiveData<*>

    /** The grid to draw; empty until the first size is known. */
    abstract val gridState: LiveData<TouchInputTestUiState>

    abstract val gridSize: MutableLiveData<GridSize>

    /** Shows the "keep going" dialog after a pause in touching, and its retry/give-up choice. */
    abstract val onTimeOutHandler: TouchInputDialogHandler

    abstract val res: Resources

    /** Where the test result is stored when the test ends. */
    abstract val context: SearchCache

    /** The grid view was measured: builds a grid of untouched cells for that size. */
    abstract fun onScreenSizeChanged(width: Int, height: Int)

    abstract fun onCellClicked(cellIndex: Int)

    /** Starts the test again on a fresh grid of untouched cells (the failure dialog's retry). */
    abstract fun rebuildGrid()

    /**
     * BaseSwapResultViewModel's state holder is the presenter's result holder, where the dialogs
     * this screen awaits are posted.
     */
    @Suppress("UNCHECKED_CAST")
    final override val stateHolder: MutableLiveData<Any?>
        get() = viewModelStore2 as MutableLiveData<Any?>
}
