/*
 * Drives the price-drop alerts screen. On creation it sets the alerts LiveData to IdleState. On
 * creation and on each refresh it launches PriceDropAlertsObserver with itself and that LiveData.
 * showAlerts and showEmptyState write either alert rows or an empty-state block into the LiveData
 * they are given, store which case it was in uiState, and then call trackScreenView. The overrides
 * expose the events, alerts and message LiveData and uiState under the base class's names.
 */
package alerts

import android.content.res.Resources
import android.net.Uri
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import pricedrop.PriceDropAlert
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.flow5.UserFetcher
import app.navigation9.DispatchingFunction0
import app.pricedrop3.DeleteAlertUseCase
import app.pricedrop3.GetAlertsPageUseCase
import app.res.ids.DrawableIds
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import app.compose.ComposeModifier

class AlertsViewModel(
    private val analytics: AnalyticsRouter,
    internal val isUserLoggedUseCase: UserFetcher,
    internal val getAlertsPageUseCase: GetAlertsPageUseCase,
    internal val deleteAlertUseCase: DeleteAlertUseCase,
    internal val resource: Resources,
) : BaseScreen() {
    /**
     * Null, so screenEventSource returns null, until showAlerts or showEmptyState first runs.
     */
    private var uiState: ScreenViewEvent? = null
    internal val eventsLiveData: MutableLiveData<Any> = MutableLiveData()
    internal val alertsLiveData: MutableLiveData<Any> = MutableLiveData()
    private val messageLiveData: MutableLiveData<Any> = MutableLiveData()

    init {
        // Set before the launch so resultsLiveData already holds a value while the first load is
        // running.
        alertsLiveData.setValue(IdleState.INSTANCE)
        viewModelScope.launch(block = PriceDropAlertsObserver(this, alertsLiveData))
    }

    /** Loads the alerts again into the alerts LiveData, as on creation. */
    override fun refresh() {
        viewModelScope.launch(block = PriceDropAlertsObserver(this, alertsLiveData))
    }


    override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    override val screenEventSource: ScreenViewEvent?
        get() = uiState

    override val stateLiveData: MutableLiveData<Any>
        get() = eventsLiveData

    override val resultsLiveData: LiveData<Any>
        get() = alertsLiveData

    override fun getLoadingState(): MutableLiveData<Any> {
        return messageLiveData
    }

    /**
     * Writes the alerts into the LiveData passed in: a row per alert (a tap opens the product, the
     * delete button deletes the alert), or the empty state when there is none.
     * Guess: the lost body; the rows take the alert's product image, title and watched grade.
     */
    fun showAlerts(liveData: MutableLiveData<Any>, alerts: List<PriceDropAlert>) {
        // No empty AlertsList is ever posted; showEmptyState sets uiState and tracks the view
        // itself, hence the return.
        if (alerts.isEmpty()) {
            showEmptyState(liveData)
            return
        }
        liveData.setValue(
            AlertsList(
                alerts.map {
                    // There is one row per alert, in the list's order; both callbacks capture the
                    // same alert and differ only in the kind number, 0 for the row tap and 1 for
                    // delete.
                    AlertItemUiState(
                        image = Uri.parse(it.product.image),
                        title = it.product.title,
                        grade = it.grade.label,
                        alertId = it.alertId,
                        onClicked = AlertActionCallback(this, it, 0),
                        onDeleteButtonClicked = AlertActionCallback(this, it, 1),
                    )
                }
            )
        )
        // Set before trackScreenView so screenEventSource already reports the list case when the
        // view is tracked.
        uiState = ScreenViewEvent.PriceDropCenter(true)
        trackScreenView()
    }

    /** Shows an error message with [title] and [body]. */
    fun showError(title: String, body: String) {
        // Wraps title and body in a BmToastData of type ERROR and hands it to setCallback.
        setCallback(BmToastData(title = title, text = body, type = Status2.ERROR))
    }

    fun showEmptyState(liveData: MutableLiveData<Any>) {
        // Fills the empty-state block from string and drawable resources; its button uses
        // buttonType 0 and runs DispatchingFunction0 kind 6 with this view model.
        liveData.setValue(
            EmptyList(
                params = ComposeModifier(
                    headline = resource.getString(StringResourceIds.my_alerts_empty_state_title),
                    body = resource.getString(StringResourceIds.my_alerts_empty_state_explanation),
                    illustration = DrawableIds.empty_alerts,
                    buttonType = 0,
                    buttonText = resource.getString(StringResourceIds.my_alerts_empty_state_button),
                    onClick = DispatchingFunction0(
                        6,
                        this
                    )::invoke
                )
            )
        )
        uiState = ScreenViewEvent.PriceDropCenter(false)
        trackScreenView()
    }
}
