// The first commit's ResourceViewModel body: it targets another version's base (effects/viewState
// overrides, the lost ResourceSelectState/ResourceSelectEffect/ResourceSelectViewState and toViewState).
package app.buyback.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import country.documents.DocumentTypesProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Each DocumentTypesProvider member is answered by useCases through delegation, so no forwarding
 * methods are written; res is used only to build the view state.
 */
class ResourceViewModel(
    private val res: Resources,
    private val useCases: DocumentTypesProvider
) : BaseViewModel(), DocumentTypesProvider by useCases {

    /**
     * Starts null, meaning nothing has been chosen yet.
     */
    private val state = MutableStateFlow<ResourceSelectState?>(null)

    override val effects = MutableLiveData<ResourceSelectEffect?>()

    /**
     * Each new state is mapped with res and exposed as LiveData; a null state becomes a null view
     * state rather than being skipped.
     */
    override val viewState: LiveData<ResourceSelectViewState?> =
        state.map { selection -> selection?.toViewState(res) }.asLiveData()
}
