package buyback

import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics5.CheckoutSummaryCloseEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import checkout.navigation.Recap
import app.serialization.LiveDataUtils
import app.coroutines3.ParcelableState
import app.nav.binding.navigationOf
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutViewModel

class ScreenTitleViewModel(
    res: Resources,
    origin: ParcelableState,
    override val analytics: AnalyticsRouter,
) : CheckoutViewModel() {

    /**
     * Title state is kept apart from the navigation handle; titleLiveData exposes it, so setTitle
     * updates go only to observers of titleLiveData.
     */
    private val titleState = MutableLiveData<String>()
    // The checkout screen follows this view model's navigation (navigateTo binds it), so the
    // handle is that navigation.
    @Suppress("UNCHECKED_CAST")
    private val stateHandle = navigationOf(this) as MutableLiveData<Any?>

    override fun getScreenEvent(): ScreenViewEvent? = null

    override val titleLiveData: LiveData<String>
        get() = titleState

    /**
     * Navigation to the recap is posted on construction, so creating this model already starts
     * that navigation.
     */
    init {
        LiveDataUtils.postNavigation(this, stateHandle, Recap(origin))
    }

    override fun setTitle(title: String) {
        titleState.setValue(title)
    }

    override fun onCloseClicked() {
        // Closing only records the summary close event; it reloads nothing.
        AnalyticsUtils.trackEvent(this, CheckoutSummaryCloseEvent.event)
    }
}
