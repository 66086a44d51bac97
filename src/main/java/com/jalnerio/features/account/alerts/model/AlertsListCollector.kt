/*
 * Turns each list of alerts emitted by the alerts flow into screen state. An empty list hands off
 * to the view model's empty-state path. A non-empty list becomes a Loaded state whose items call
 * back into the view model for delete and open. It writes to the same state holder that
 * AlertsViewModelImpl gives it.
 */
package com.jalnerio.features.account.alerts.model

import android.net.Uri
import androidx.lifecycle.n0_2
import hy.EnabledStatus
import kotlinx.coroutines.flow.FlowCollector
import app.resources10.StringResourceIds as AccountStrings
import rw.AlertItem
import wi.Alert

internal class AlertsListCollector(
    private val impl: AlertsViewModelImpl,
    private val state: n0_2<AlertsUiState>
) : FlowCollector<List<Alert>> {

    override suspend fun emit(value: List<Alert>) {
        if (value.isEmpty()) {
            impl.showEmptyState()
        } else {
            // Each item's title is the subtitle string formatted with the alert's seller title, so
            // an alert from seller "X" shows that string with "X" filled in.
            state.k(
                AlertsUiState.Loaded(
                    alertList = value.map { alert ->
                        AlertItem(
                            imageUrl = Uri.parse(alert.productImage.url),
                            productImageContentDescription = alert.productImage.description,
                            title = impl.resource.getString(
                                AccountStrings.my_alerts_item_subtitle,
                                alert.seller.title
                            ),
                            id = alert.id,
                            onDeleteClicked = { impl.deleteAlert(alert) },
                            onItemClicked = { impl.openAlertDetail(alert) },
                            false
                        )
                    }
                )
            )
            // pendingState is set before clearPending is called; showEmptyState follows the same
            // order with false.
            impl.pendingState = EnabledStatus(true)
            impl.clearPending()
        }
    }

}
