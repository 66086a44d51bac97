package productsviewmodel

import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events3.ScreenEventParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.nav.DestinationSource
import app.params.AnalyticsParameter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent

/**
 * The products tab's view model as the tab resolves it (ViewModelFactoryLambda kind 25).
 * Guess: written from ProductsTabHomeFragment's calls (the original is lost): it holds the tab's
 * state and its one-off messages; the items themselves come from the home's HomeViewModel.
 */
open class DefaultProductsTabViewModel(
    getDestination: DestinationSource,
    analytics: AnalyticsRouter,
) : ProductsTabViewModel(getDestination, analytics) {

    // Guess: no surviving file shows what sets the tab's own state; it is empty until set.
    private val state = MutableLiveData<Any>()
    override val uiState: LiveData<Any> get() = state

    /** One-off messages (each read once) the tab shows. */
    val events = MutableLiveData<SingleUseEvent<String>>()

    override fun getStore(): LiveData<*> = events

    // Guess: the tab's view event, shaped as HomeViewModel's, with the shop tab's screen name.
    private val screenEvent = ScreenEventParams(
        params = arrayListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SHOP.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME_SHOP.value),
        ),
    )

    override fun getScreenEvent(): ScreenViewEvent = screenEvent
}
