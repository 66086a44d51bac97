/*
 * Builds the dialog's state from the navigation params. Each param item is copied into a new Item
 * inside a fresh ArrayList, wrapped in a MutableStateFlow. A LiveData is seeded with a toolbar
 * carrying the params' title. Both values are fixed at construction and handed to the base class
 * through the two overrides.
 */
package app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.catalog.sources.ToolbarParams
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import flow.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow

class ReassuranceDialogViewModel(
    navParams: ToolbarParams,
) : BaseStateViewModel() {
    val uiState: MutableStateFlow<CartReassuranceDialogUiState> =
        FlowBuilders.mutableStateFlow(
            CartReassuranceDialogUiState(
                headerImage = navParams.headerImage,
                items = navParams.items.mapTo(ArrayList(navParams.items.size)) {
                    Item(it.icon, it.title, it.description)
                },
            ),
        )

    /**
     * Set once here and never changed by this class.
     */
    val internalUiState: LiveData<BottomSheetDialogUi> =
        MutableLiveData(BottomSheetDialogUi(toolbar = BottomSheetToolbarUi(title = navParams.toolbarTitle)))

    // The base's state and sheet-header accessors serve these two values.
    override fun getState() = uiState

    override fun getBinding() = internalUiState
}
