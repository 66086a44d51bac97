package app.ui.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.buyback.viewmodel.BaseViewModel
import app.identity3.IdentityDocuments

/**
 * The identity documents list view model that Koin definition kind 22 of
 * app.util.lazyinit.DefinitionLambda builds, registered as app.buyback.viewmodel.BaseViewModel.
 * No caller shows members beyond the constructor and the base's store.
 */
class ItemListViewModel(
    resources: Resources,
    documents: IdentityDocuments,
) : BaseViewModel() {

    // Guess: the store's value type is not shown, so it holds Any and starts empty.
    private val store = MutableLiveData<Any>()

    override fun getStore(): LiveData<Any> = store
}
