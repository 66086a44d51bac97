package app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.catalog.sources.ToolbarParams
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import flow.FlowBuilders
import flow.MutableStateHolder

/**
 * The state is built once from the navigation params and never updated afterwards.
 */
class ReassuranceDialogViewModel(
    navParams: ToolbarParams,
) : BaseStateViewModel<CartReassuranceDialogUiState>() {
    override val uiState: MutableStateHolder<CartReassuranceDialogUiState> =
        FlowBuilders.stateFlowOf(
            CartReassuranceDialogUiState(
                headerImage = navParams.headerImage,
                items = navParams.items.mapTo(ArrayList(navParams.items.size)) {
                    Item(it.icon, it.title, it.description)
                },
            ),
        )

    /**
     * The bottom sheet toolbar title comes from the same params and is fixed at creation.
     */
    override val internalUiState: LiveData<BottomSheetDialogUi> =
        MutableLiveData(BottomSheetDialogUi(toolbar = BottomSheetToolbarUi(title = navParams.toolbarTitle)))
}
