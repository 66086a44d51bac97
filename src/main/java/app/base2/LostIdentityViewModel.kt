package app.base2

// Another version's members of IdentityViewModel (the lost documents.DocumentsHandler contract over
// a coordinator with repository/upload/documents live data); this version's coordinator only picks
// and saves, so IdentityViewModel.kt holds this version's actions instead. Kept out of the build.

/*
class IdentityViewModel(...) : BaseViewModel(), DocumentsHandler {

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
*/
