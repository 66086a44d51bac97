package app.searchcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.dialog.StoreOwner
import tracking.EventSink
import tracking.ListenerRegistry
import inbox.InboxButtonAware
import lego.LegoComponents
import product.ProductDetailContract

/**
 * Concrete screens must supply the category list and the close behaviour; the rest comes from the
 * mixed-in interfaces.
 */
internal abstract class BaseScreenViewModel : ViewModel(), EventSink, ListenerRegistry, InboxButtonAware, ProductDetailContract, StoreOwner,
    LegoComponents {
    abstract val searchCategories: LiveData<List<SearchCategoryItem>>

    abstract fun onCloseClicked()
}
