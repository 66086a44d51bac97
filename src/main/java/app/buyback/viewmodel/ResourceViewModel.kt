package app.buyback.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import country.documents.DocumentTypesProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Document type queries are handed straight to useCases through delegation; this class adds only
 * the selection state.
 */
class ResourceViewModel(
    private val res: Resources,
    private val useCases: DocumentTypesProvider
) : BaseViewModel(), DocumentTypesProvider by useCases {

    // This version's base reads the screen state as its store. The selection state, its effects and
    // its view state mapping are of another version (LostResourceViewModel.kt).
    // Guess: the store holds the selection as it is set, null until one is.
    private val state = MutableStateFlow<Any?>(null)

    override fun getStore(): LiveData<Any?> = state.asLiveData()
}
