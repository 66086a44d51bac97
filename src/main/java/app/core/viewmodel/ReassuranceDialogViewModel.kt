package app.core.viewmodel

import androidx.lifecycle.b0_2
import androidx.lifecycle.h0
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
    override val internalUiState: b0_2<BottomSheetDialogUi> =
        h0(BottomSheetDialogUi(toolbar = BottomSheetToolbarUi(title = navParams.toolbarTitle)))
}
