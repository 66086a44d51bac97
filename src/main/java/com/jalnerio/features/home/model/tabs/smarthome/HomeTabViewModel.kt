/*
 * Abstract contract for the home tab screen. It exposes dialog events, carousel items and the
 * selected item as read-only LiveData and takes carousel and selection input. It adds dialog,
 * Google login and scroll index interfaces to BaseTabViewModel.
 */
package com.jalnerio.features.home.model.tabs.smarthome

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.LiveData
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import destinations.Destination
import destinations.GetDestination
import event.SingleUseEvent as Event
import homemodel.HomeItem
import homemodel.HomeTabState
import homemodel.SelectedItem
import login.GoogleLoginResult
import scroll.ScrollIndexListener
import selection.Selection
import ui.DialogListener

abstract class HomeTabViewModel(
    getDestination: GetDestination,
    analytics: AnalyticsRouter,
) : BaseTabViewModel(getDestination, analytics),
    DialogListener<HomeTabState>,
    GoogleLoginResult<Destination>,
    ScrollIndexListener {

    abstract val dialogState: LiveData<Event<Unit>>

    abstract val items: LiveData<List<HomeItem>>

    abstract val selectedItem: LiveData<SelectedItem>

    abstract fun onCarouselItemSelected(item: HomeItem)

    /**
     * Receives both selection and deselection changes; Selection.Change.isSelected tells them
     * apart.
     */
    abstract fun onSelectionChanged(selection: Selection.Change)
}
