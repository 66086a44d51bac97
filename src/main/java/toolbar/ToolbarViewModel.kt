package toolbar

import androidx.lifecycle.MutableLiveData

/**
 * A view model whose screen state is its toolbar: updateToolbarState (diagnostic.ui) reads the
 * current [ToolbarState] from [state] and sets the updated one into it.
 */
interface ToolbarViewModel {
    val state: MutableLiveData<ToolbarState>
}
