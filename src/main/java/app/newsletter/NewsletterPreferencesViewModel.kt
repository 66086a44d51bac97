/*
 * Drives the newsletter preference screen. On creation it shows an empty state and starts loading,
 * then turns each loaded preference into a switch row. A switch tap starts a toggle coroutine for
 * that preference kind. The coroutine tracks the tap, changes the shown value at once through
 * updatePreference and sends the change. The preferences field keeps the last list, so later
 * updates copy it with one kind changed. Screen state and navigation events are exposed as
 * LiveData and written with setValue, so writes must happen on the main thread.
 */
package app.newsletter

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent as ScreenViewEventTracking
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import crm.ConsentUpdater
import crm.PreferencesSource
import app.newsletter2.NewsletterPreference
import app.deals.DealsEmptyState
import app.deals.ResourcesHolder
import app.deals.SuccessState

class NewsletterPreferencesViewModel(
    internal val res: Resources,
    private val analytics: AnalyticsRouter,
    internal val getNewsletterPreferences: PreferencesSource,
    internal val setNewsletterPreference: ConsentUpdater,
    private val mapper: ResourcesHolder,
) : BaseScreenViewModel() {

    internal val screenState: MutableLiveData<Any> = MutableLiveData()

    override val screenEventSource: ScreenViewEvent = ScreenViewEventTracking(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.MY_PREFERENCES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value)
        )
    )

    val navigationEvents: MutableLiveData<Any> = MutableLiveData()

    override fun getLoadingState(): LiveData<Any> = navigationEvents

    internal var preferences: List<NewsletterPreference>? = null

    /**
     * Entries are replaced, never removed, so the map holds at most one job per preference kind.
     */
    private val toggleJobs = mutableMapOf<Any?, Job>()

    init {
        // This is set before the load starts, so observers see the empty state until the first
        // result arrives.
        screenState.setValue(DealsEmptyState.INSTANCE)
        viewModelScope.launch { loadPreferencesCoroutine() }
    }

    override fun getScreenState(): LiveData<Any> = screenState

    internal fun updateItems(items: List<NewsletterPreference>?) {
        if (items != null) {
            // Toggle jobs are kept per preference kind, so the tap guard holds across the
            // rebuilds made by updatePreference.
            val listItems = items.map { prefs ->
                // Ignores new taps while the previous toggle is still running
                val onCheckChange: (NewsletterPreference, Boolean) -> Unit = { changed, checked ->
                    if (toggleJobs[changed.kind]?.isActive != true) {
                        // The stored job lasts as long as the toggle coroutine, including the
                        // delay at its end.
                        toggleJobs[changed.kind] = viewModelScope.launch { togglePreferenceCoroutine(changed, checked) }
                    }
                }
                ListItemUiState(
                    text = prefs.kind.toPreferenceTitle(mapper.resources),
                    endBlock = CheckableUiState(
                        ListRowView.CheckVariant.SWITCH,
                        prefs.optin,
                    ) { checked -> onCheckChange(prefs, checked) },
                )
            }
            screenState.setValue(SuccessState(listItems))
        }
        // This is stored even when null. A null list clears it, and later updatePreference calls
        // then produce null and leave the screen unchanged.
        this.preferences = items
    }

    override fun getAnalyticsRouter(): AnalyticsRouter = analytics

    internal fun updatePreference(
        newsletterPreference: NewsletterPreference,
        newValue: Boolean,
    ) {
        // Example: with kinds A (on) and B (off), updatePreference(B, true) gives A on and B on.
        // copy keeps every other field of B.
        val updatedItems = preferences?.map {
            if (it.kind == newsletterPreference.kind)
                it.copy(optin = newValue)
            else it
        }
        updateItems(updatedItems)
    }
}
