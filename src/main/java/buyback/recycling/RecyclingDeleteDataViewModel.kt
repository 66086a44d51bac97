/*
 * Holds the static content of the recycling delete-data screen: titles, description, and
 * help-center link titles with their links. All of it is resolved from string resources once, into
 * a MutableStateFlow that nothing here updates afterward. refresh reloads nothing; it emits
 * DeleteDataEvent on eventFlow inside viewModelScope.
 */
package buyback.recycling

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.resources10.StringResourceIds
import app.ui.state2.DeleteDataUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class RecyclingDeleteDataViewModel(res: Resources) : BaseStateViewModel() {
    /**
     * Each link field is paired with the title just above it, for backup, Google and iCloud.
     */
    private val _uiState = MutableStateFlow(
        DeleteDataUiState(
            screenTitle = res.getString(StringResourceIds.buyback_recycling_delete_data_navigation_title),
            title = res.getString(StringResourceIds.buyback_recycling_delete_data_title),
            subTitle = res.getString(StringResourceIds.buyback_recycling_delete_data_subtitle),
            description = res.getString(StringResourceIds.buyback_recycling_delete_data_description),
            backUpTitle = res.getString(StringResourceIds.buyback_recycling_delete_data_backup_link_title),
            backUpLink = res.getString(StringResourceIds.buyback_my_sales_ship_item_delete_data_help_center),
            disconnectGoogleAccountTitle = res.getString(StringResourceIds.buyback_recycling_delete_data_google_link_title),
            disconnectGoogleAccountLink = res.getString(StringResourceIds.buyback_my_sales_ship_item_google_help_center),
            disconnectICloudAccountTitle = res.getString(StringResourceIds.buyback_recycling_delete_data_icloud_link_title),
            disconnectICloudAccountLink = res.getString(StringResourceIds.buyback_my_sales_ship_item_icloud_help_center),
        )
    )

    /**
     * Has no replay, so a DeleteDataEvent emitted with no active collector is lost.
     */
    override val eventFlow = MutableSharedFlow<Any>()
    override val uiState: StateFlow<DeleteDataUiState>
        get() = _uiState

    override fun refresh() {
        viewModelScope.launch {
            // Each refresh call launches a new emission, so repeated calls send the event again.
            emitDeleteDataEvent()
        }
    }
}
