package buyback

import analytics.events2.AnalyticsUtils
import analytics.ScreenAnalyticsEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics5.CheckoutSummaryCloseEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import checkout.navigation.RecapDestination
import app.serialization.LiveDataUtils
import app.coroutines3.ParcelableState

class ScreenTitleViewModel(
    res: Resources,
    origin: ParcelableState,
    override val analyticsRouter: AnalyticsRouter,
) : AbstractScreenBase() {

    /**
     * Title state is kept apart from the navigation handle; store exposes it, so setTitle updates
     * go only to observers of store.
     */
    private val titleState = MutableLiveData<Any?>()
    override val stateHandle = MutableLiveData<Any?>()
    override val initialEvent: ScreenAnalyticsEvent?
        get() = null

    override val store: LiveData<Any?>
        get() = titleState

    /**
     * Navigation to the recap is posted on construction, so creating this model already starts
     * that navigation.
     */
    init {
        LiveDataUtils.postNavigation(this, stateHandle, RecapDestination(origin))
    }

    override fun setTitle(title: String) {
        titleState.setValue(title)
    }

    override fun refresh() {
        // Refresh only records the summary close event; it reloads nothing.
        AnalyticsUtils.trackEvent(this, CheckoutSummaryCloseEvent)
    }
}
