package app.base2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.buyback.state.BelvoZaUploadUiState
import app.continuation3.IdentityDocumentsCoordinator
import app.identity3.IdentityDocument as IdentityDocument2
import app.identity3.ParcelableBase
import documents.DocumentsHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import media.MediaFile
import viewstate.setViewState
import app.base2.BaseScreen as BaseViewModel

/**
 * Keeps the front and back identity documents and exposes their combined screen state, alongside
 * upload and document loading through the coordinator.
 */
class IdentityViewModel(
    val res: Resources,
    val identityDocumentType: ParcelableBase,
    val useCases: IdentityDocumentsCoordinator
) : BaseViewModel(), DocumentsHandler {
    /**
     * Both documents start as null, so the first combined value always pairs two nulls.
     */
    val frontDocumentState = MutableStateFlow<IdentityDocument2?>(null)
    val backDocumentState = MutableStateFlow<IdentityDocument2?>(null)
    val uiState = MutableLiveData<Any?>()
    val eventState = MutableLiveData<Any?>()

    // Pairs both documents and maps them to the screen state.
    val stateLiveDataChained: LiveData<Any?> = DelegatingFlow(
        combine(frontDocumentState, backDocumentState, SearchResultMapper(0)),
        this,
        0
    ).asLiveData()

    /** Re-publishes the current state with the button loading flag set to [loading]. */
    fun setButtonLoading(loading: Boolean) {
        // Does nothing until the chained state has produced a BelvoZaUploadUiState, for
        // example before the screen state's first value.
        val state = stateLiveDataChained.value as? BelvoZaUploadUiState ?: return
        // Only the loading flag changes; the title and both document states are copied from the
        // current state.
        val buttonUiState = state.buttonUiState.copy(isLoading = loading)
        setViewState(
            this,
            this,
            BelvoZaUploadUiState(state.title, state.frontDocumentState, state.backDocumentState, buttonUiState)
        )
    }

    override fun uiStateLiveData(): MutableLiveData<Any?> = uiState

    /**
     * Delegates to the coordinator's repository; this view model keeps no documents of its own.
     */
    override suspend fun loadDocuments(): Any? = useCases.repository.loadDocuments()

    /**
     * Returns the chained LiveData that setButtonLoading reads, so both use the same state.
     */
    override fun stateLiveData(): LiveData<Any?> = stateLiveDataChained

    override suspend fun uploadDocuments(files: Array<MediaFile>, isFront: Boolean): Any? =
        useCases.uploadDocuments(files, isFront)

    override fun eventLiveData(): MutableLiveData<Any?> = eventState

    override fun documentsLiveData(): LiveData<*> = useCases.documentsLiveData()

    override fun uploadLiveData(): LiveData<*> = useCases.uploadLiveData()
}
