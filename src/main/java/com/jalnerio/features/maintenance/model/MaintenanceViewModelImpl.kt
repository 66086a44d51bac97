package com.jalnerio.features.maintenance.model

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.MaintenanceUiState
import app.resources10.StringResourceIds
import app.tracking3.MaintenanceLoseTimeTracking
import app.tracking3.MaintenanceTracking
import com.jalnerio.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent

/**
 * The maintenance screen's content, built once from [res]; its button tracks the tap and opens the
 * maintenance page (maintenance_modal_redirect_url).
 * Guess: written from the screen's strings and tracking events (another version's body, in
 * LostMaintenanceViewModelImpl.kt, and app.maintenance.MaintenanceViewModel's maintenance branch do
 * the same); this version's original is lost.
 */
internal class MaintenanceViewModelImpl(
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : MaintenanceViewModel() {

    override val redirections = MutableLiveData<SingleUseEvent<String>>()

    override val uiState: LiveData<MaintenanceUiState> = MutableLiveData(
        MaintenanceUiState(
            image = R.drawable.img_maintenance,
            title = res.getString(StringResourceIds.maintenance_modal_title),
            description = res.getString(StringResourceIds.maintenance_modal_description),
            ctaTitle = res.getString(StringResourceIds.maintenance_modal_primary_btn),
            ctaOnClick = ::onCtaClicked,
        )
    )

    override fun getScreenEvent(): ScreenViewEvent = MaintenanceTracking.DEFAULT

    private fun onCtaClicked() {
        trackEvent(MaintenanceLoseTimeTracking.DEFAULT)
        redirections.value = SingleUseEvent(res.getString(StringResourceIds.maintenance_modal_redirect_url))
    }
}
