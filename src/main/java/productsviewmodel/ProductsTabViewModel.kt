package productsviewmodel

import androidx.lifecycle.LiveData
import app.dialog.StoreOwner
import app.nav.DestinationSource
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * The products tab's view model: the tab base's navigation and analytics, with the one-off
 * messages the tab shows (its store) and the tab's own state.
 */
abstract class ProductsTabViewModel(
    getDestination: DestinationSource,
    analytics: AnalyticsRouter,
) : BaseTabViewModel(getDestination, analytics), StoreOwner {

    abstract val uiState: LiveData<Any>
}
