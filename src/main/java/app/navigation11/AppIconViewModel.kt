package app.navigation11

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.data.DocumentsDefault
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.PersistAppIconUseCase
import kotlinx.collections.immutable.toImmutableList
import entry.JourneyParams
import app.events2.KeyedEventChannels
import app.icon3.AppIcon
import app.icon3.AppIconItem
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

    override val analyticsRouter: AnalyticsRouter = analytics
    override val toastEvents = MutableLiveData<@JvmSuppressWildcards String?>()
    /**
     * Stays LOADING until loadIconOptions has built the item list.
     */
    private val mutableIconState = MutableStateFlow<Any>(DocumentsDefault.LOADING)
    /**
     * Empty until the stored icon is fetched, so no entry counts as selected before then.
     */
    private var selectedIconName: String = ""

    override val iconState: StateFlow<Any> = mutableIconState
    override val dialogState: analytics.events2.ScreenViewEvent? = null

    override fun loadIconOptions() {
        viewModelScope.launch {
            // The stored name is read once per load. Items are marked selected by comparing enum
            // names, so a name that matches no entry leaves every item unselected.
            selectedIconName = getNewCustomizedAppIconUseCase.fetchCustomizedIcon()
            val items = AppIcon.entries.map {
                AppIconItem(
                    iconResId = it,
                    isSelected = it.name == selectedIconName,
                    onClick = { icon ->
                        viewModelScope.launch { SetCustomizedIconCoroutine(this@AppIconViewModel, icon)() }
                    }
                )
            }
            mutableIconState.value = items.toImmutableList()
        }
    }

    override fun clearToast() {
        toastEvents.setEvent(null)
    }

    init {
        viewModelScope.launch {
            val journey = params.journey

            // The stored icon name is fetched again for each candidate entry
            val selectedIcon = AppIcon.entries.first {
                it.name == getNewCustomizedAppIconUseCase.fetchCustomizedIcon()
            }

            trackScreenEvent(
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
