package app.ui.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.buyback.viewmodel.BaseViewModel
import app.identity3.IdentityDocuments
import identitypreview.IdentityPreviewState

/**
 * The identity documents list view model that Koin definition kind 22 of
 * app.util.lazyinit.DefinitionLambda builds, registered as app.buyback.viewmodel.BaseViewModel.
 * It is BelvoZaPreviewFragment's view model: its store holds the preview state, whose rows
 * (DispatchLambda kind 5) are the chosen documents' names.
 */
class ItemListViewModel(
    resources: Resources,
    documents: IdentityDocuments,
) : BaseViewModel() {

    // The documents come with the screen's parameters, so the state is set once, in order.
    private val store = MutableLiveData(IdentityPreviewState(documents.documents.map { it.name }))

    override fun getStore(): LiveData<IdentityPreviewState> = store
}
