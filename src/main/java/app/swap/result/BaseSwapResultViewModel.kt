package app.swap.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.PresenterHost
import app.input.InputEvent as SwapResultData
import search.SearchCache as SwapResultCache
import dialog3.SuccessAnimationWrapper
import kotlinx.coroutines.launch
import uistate.UiState

/**
 * Base class for swap result screens that show an animated dialog before storing the outcome.
 */
abstract class BaseSwapResultViewModel : ViewModel(), ViewModelTimeoutSource {

    abstract val stateHolder: MutableLiveData<Any?>

    /**
     * The state the diagnosis host renders while this screen is shown (DiagnosisScreenFragment).
     * Guess: these screens give the host nothing to run on close, so it is the plain state.
     */
    private val hostState = MutableLiveData(UiState())

    fun hostEvents(): LiveData<UiState> = hostState

    // Shows the success dialog, then stores the result and closes with no result.
    fun PresenterHost.storeResult(title: String, result: SwapResultData, context: SwapResultCache) {
        // The work is tied to viewModelScope, so clearing the ViewModel stops it before the result
        // is stored.
        viewModelScope.launch {
            this@storeResult.awaitResult(SuccessAnimationWrapper(title))
            // Stores the result only after the dialog returns, whatever its outcome.
            context.put(result)
            this@storeResult.restoreInstance(this@storeResult.viewModelStore2, null)
        }
    }
}
