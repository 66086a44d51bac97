package app.base2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.state.BelvoZaUploadUiState
import app.continuation3.IdentityDocumentsCoordinator
import app.events2.KeyedEventChannels
import app.identity3.DocumentType
import app.identity3.DriverLicenseDocument
import app.identity3.IdentityDocument as IdentityDocument2
import app.identity3.ParcelableBase
import app.identity3.PassportDocument
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import fileinfo.Success
import fileinfo.LifecycleHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewstate.setViewState
import app.base2.BaseScreen as BaseViewModel

/**
 * Keeps the front and back identity documents and exposes their combined screen state; the
 * documents are picked and saved through the coordinator.
 */
class IdentityViewModel(
    val res: Resources,
    val identityDocumentType: ParcelableBase,
    val useCases: IdentityDocumentsCoordinator
) : BaseViewModel(),
    // The pick requests of the coordinator's picker, which the upload screen answers (fileupload).
    LifecycleHelper by useCases, app.mvi.PermissionRequester {

    /**
     * The permission requests of the coordinator's picker (its x1: it asks for the camera before it
     * opens), which the upload screen launches (V1_2.r0) and answers (V1_2.y0).
     */
    @Suppress("UNCHECKED_CAST")
    override val navigation: LiveData<event.SingleUseEvent<app.mvi.PermissionRequest>> =
        (useCases.pickFileUseCase as app.mvi.ViewModelOwner).x1() as LiveData<event.SingleUseEvent<app.mvi.PermissionRequest>>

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
        val buttonUiState = state.buttonUiState.copy(showLoading = loading)
        setViewState(
            this,
            this,
            BelvoZaUploadUiState(state.title, state.frontDocumentState, state.backDocumentState, buttonUiState)
        )
    }

    /**
     * The screen's state: the one mapped from the documents, or the one setButtonLoading
     * re-publishes (setViewState writes here).
     */
    private val screenState = MediatorLiveData<Any?>().apply {
        addSource(stateLiveDataChained) { value = it }
    }

    // The other version's DocumentsHandler members are in LostIdentityViewModel.kt.

    override fun getStore(): LiveData<Any?> = screenState

    private val toastEvents = MutableLiveData<Any?>()

    override fun getToastEvents(): MutableLiveData<Any?> = toastEvents

    /**
     * The first commit's eventLiveData() (DocumentsHandler), which the upload step binds as its events
     * (observeNavigation reads it under this name): the saved documents (onValidate) end the step with them.
     */
    fun getNavigationEvents(): MutableLiveData<Any?> = eventState

    override val toastNavProvider = KeyedEventChannels()

    // Guess: no permission requests of its own (the coordinator's picker asks for what it needs).
    override fun x1(): MutableLiveData<Any?> = uiState

    // Guess: the screen has no error state of its own; failures are shown as toasts.
    override fun getErrorState(): MutableLiveData<Any?> = uiState

    // Guess: loading is shown on the validate button (setButtonLoading), so the screen-wide
    // progress (shown only for a `true` value) never shows: it follows the screen state.
    override fun getLoadingState(): LiveData<Any?> = screenState

    override fun setCallback(bmToastData: BmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData)
    }

    /** Lets the user pick the front side (the only side of a passport). */
    fun onAddFrontFile() = pickDocument(frontDocumentState, front = true)

    fun onAddBackFile() = pickDocument(backDocumentState, front = false)

    /**
     * The picker (the coordinator's LifecycleHelper, PickAndValidateFile) hands back Success with the
     * file's info, FileInfoError for a file of the wrong size, or null when nothing was picked; the
     * document keeps its name and uri. Guess: a refused or missing file leaves the slot as it is.
     */
    private fun pickDocument(slot: MutableStateFlow<IdentityDocument2?>, front: Boolean) {
        viewModelScope.launch {
            val file = (useCases.pickFile() as? Success)?.data ?: return@launch
            slot.value = IdentityDocument2(documentSide(front), file.fileName, file.uri.toString())
        }
    }

    // The document type of each side for the chosen kind of identity document.
    private fun documentSide(front: Boolean): DocumentType = when (identityDocumentType) {
        PassportDocument -> DocumentType.PASSPORT
        DriverLicenseDocument -> if (front) DocumentType.DRIVING_LICENSE_FRONT else DocumentType.DRIVING_LICENSE_BACK
        else -> if (front) DocumentType.ID_CARD_FRONT else DocumentType.ID_CARD_BACK
    }

    /**
     * Saves the picked documents (front first, a missing side skipped) with the button loading;
     * the saved result goes out as an event, a failure as an error toast.
     */
    fun onValidate() {
        viewModelScope.launch {
            setButtonLoading(true)
            val documents = ArrayList<IdentityDocument2>()
            frontDocumentState.value?.let { documents.add(it) }
            backDocumentState.value?.let { documents.add(it) }
            useCases.saveIdentityDocuments(documents)
                .onSuccess {
                    setButtonLoading(false)
                    LiveDataUtils.sendEvent(eventState, it)
                }
                .onFailure {
                    setButtonLoading(false)
                    showTitleAndBody(res.getString(StringResourceIds.document_data_error), "")
                }
        }
    }
}
