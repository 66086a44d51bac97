package ui

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import app.flow.collect.OrdersBaseViewModel
import mapping.OrderLineCardUiModel

/** Shows the order lines' pages of [viewModel] in this list while [owner] lives. */
internal fun PagingDataAdapter<OrderLineCardUiModel, *>.observeView(viewModel: OrdersBaseViewModel, owner: LifecycleOwner) {
    viewModel.pagingData.observe(owner) { submitData(owner.lifecycle, it) }
}
