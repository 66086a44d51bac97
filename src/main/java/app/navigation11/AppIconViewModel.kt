/*
 * Shows the selectable app icons as screen state and reports a screen view. iconState starts as
 * the loading marker. Once loadIconOptions finishes, it holds one AppIconItem per AppIcon entry,
 * checked where the entry's name equals the stored icon name. Tapping an item stores the chosen
 * icon through SwitchingCallback and SetCustomizedIconCoroutine. The init block separately sends a
 * screen-view event with the current icon's mood and the journey, and clearToast resets
 * toastEvents to null.
 */
package app.navigation11

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
// Guess: the lost DocumentsDefault.LOADING is the shared loading marker LoadState.LOADING.
import app.coroutine6.LoadState as DocumentsDefault
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.PersistAppIconUseCase
import kotlinx.collections.immutable.toImmutableList
import entry.JourneyParams
import app.events2.KeyedEventChannels
import app.icon3.AppIcon
import app.icon3.AppIconItem
import app.buyback.identity.SwitchingCallback
import app.params.AnalyticsParameter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import livedata.setEvent

class AppIconViewModel(
    private val getNewCustomizedAppIconUseCase: NewCustomizedAppIconUseCase,
    internal val setCustomizedAppIconUseCase: PersistAppIconUseCase,
    private val toastNavProvider: KeyedEventChannels,
    internal val resources: Resources,
    private val params: JourneyParams,
    analytics: AnalyticsRouter
) : BaseNavigationViewModel() {

    /**
     * The constructor's router is exposed as the base class's analytics property.
     */
    override val analytics: AnalyticsRouter = analytics
    val toastEvents = MutableLiveData<@JvmSuppressWildcards String?>()
    /**
     * Typed Any so that one flow can carry either the loading marker or the item list.
     */
    private val mutableIconState = MutableStateFlow<Any>(DocumentsDefault.LOADING)
    /**
     * Replaced by the fetched name before any items are built.
     */
    private var selectedIconName: String = ""

    val iconState: StateFlow<Any> = mutableIconState
    /**
     * Never assigned, so the screen event handed to the base is always null.
     */
    val dialogState: analytics.events2.ScreenViewEvent? = null

    // The base's state, screen event and start hooks are these members under their R8 names.
    override fun getState(): StateFlow<Any> = iconState

    override fun getScreenEvent(): analytics.events2.ScreenViewEvent? = dialogState

    // Guess: initialize is the options load and refresh the toast reset (the base names them so).
    override fun initialize() = loadIconOptions()

    override fun refresh() = clearToast()

    fun loadIconOptions() {
        // Each call launches its own coroutine; if it is called again, whichever coroutine
        // finishes last sets the state.
        viewModelScope.launch {
            selectedIconName = getNewCustomizedAppIconUseCase.fetchCustomizedIcon()
            // Items follow the declaration order of AppIcon; if the stored name matches no entry,
            // no item is checked.
            val items = AppIcon.entries.map {
                // A tap runs SwitchingCallback kind 18, which stores the tapped icon
                // (SetCustomizedIconCoroutine) in this view model's scope.
                AppIconItem(
                    type = it,
                    isChecked = it.name == selectedIconName,
                    onItemClicked = SwitchingCallback(18, this@AppIconViewModel)
                )
            }
            mutableIconState.value = items.toImmutableList()
        }
    }

    fun clearToast() {
        toastEvents.setEvent(null)
    }

    /**
     * Declared after every property, so they are all initialized before this runs; the launch ties
     * the tracking to viewModelScope, which cancels it when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            val journey = params.journey

            // The stored icon name is fetched again for each candidate entry
            val selectedIcon = AppIcon.entries.firstOrNull {
                it.name == getNewCustomizedAppIconUseCase.fetchCustomizedIcon()
            } ?: return@launch

            // When no entry matches the stored name, the launch returns early and no screen view
            // is tracked.
            trackScreen(
                ScreenViewEvent(
                    listOf(
                        AnalyticsParameter(
                            AnalyticsProperty.SCREEN_NAME,
                            AppScreen.APP_ICON_CUSTOMIZATION_SCREEN.value
                        ),
                        AnalyticsParameter(
                            AnalyticsProperty.SCREEN_CATEGORY,
                            ScreenName.MY_ACCOUNT.value
                        ),
                        AnalyticsParameter(
                            AnalyticsProperty.CURRENT_ICON,
                            selectedIcon.mood
                        ),
                        AnalyticsParameter(
                            AnalyticsProperty.JOURNEY,
                            journey.value
                        )
                    )
                )
            )
        }
    }
}
