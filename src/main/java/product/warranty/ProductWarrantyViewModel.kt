/*
 * Loads a product's warranty and exposes it as a single screen state. Construction first builds
 * the screen-view analytics params and publishes WarrantyLoading. It then fetches with the
 * navigation params' product and listing ids on the Default dispatcher. Success maps the result
 * into a WarrantySection. Failure publishes a WarrantyError whose load action retries through a
 * timed call. The screen reads the state through getStore(), and the base class tracks
 * screenEvent.
 */
package product.warranty

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.braze.deferred.BrazeTimedCall
import app.catalog.model.SupportTopic
import kotlinx.coroutines.Dispatchers
import errorviews.EarthDayDialogCompanion
import app.resources5.IconResources
import app.params.AnalyticsParameter
import app.recommendations.ListingProductParams
import app.util.ext.setLiveDataValue
import app.warranty.GetWarrantyUseCase
import app.warranty.WarrantyFailure
import app.warranty.WarrantySuccess
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import product.warranty.ui.WarrantyError
import app.warranty.model.WarrantyItem
import product.warranty.ui.WarrantyLoading
import product.warranty.ui.WarrantySection

class ProductWarrantyViewModel(
    internal val getProductPageWarranty: GetWarrantyUseCase,
    override val analytics: AnalyticsRouter,
    navParam: ListingProductParams,
    internal val res: Resources,
) : BaseWarrantyViewModel() {

    override fun getNavigationEvents(): MutableLiveData<Any> = navigationEvents
    override fun getSnackbarEvents(): LiveData<Any> = snackbarEvents

    /**
     * Returns the same ScreenEventParams instance that the base class's lifecycle tracking reads.
     */
    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    /**
     * Has no initializer; init assigns it before any other step.
     */
    val screenEvent: ScreenEventParams

    private val navigationEvents = MutableLiveData<Any>()
    private val snackbarEvents = MutableLiveData<Any>()

    /**
     * The screen's state (WarrantyLoading, WarrantySection or WarrantyError), which setLiveDataValue
     * sets and the screen observes through getStore().
     * Guess: the state holder is lost (the view model sets its states, the screen observes them); as
     * ProductSpecsViewModel keeps it.
     */
    private val uiState = MutableLiveData<Any>()

    override fun getStore(): LiveData<Any> = uiState

    init {
        // Tags the screen view with the warranty screen name and the product screen category.
        screenEvent = ScreenEventParams(
            params = listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT_WARRANTY.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value)
            )
        )

        val productId = navParam.productId
        val productListingId = navParam.listingId

        // Set before the coroutine starts, so loading is the first state the store holds.
        setLiveDataValue(this, this, WarrantyLoading)

        // viewModelScope cancels this fetch when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            // Any result other than these two publishes nothing, and loading stays on screen.
            when (val result = getProductPageWarranty.getWarranty(productId, productListingId)) {
                is WarrantySuccess -> {
                    setLiveDataValue(
                        this@ProductWarrantyViewModel,
                        this@ProductWarrantyViewModel,
                        result.warranty.run {
                            // Each service becomes one item. For example, a RETURN service with
                            // texts "30 days" and "Free" gets those two lines joined by a newline
                            // as its description, plus the calendar icon.
                            WarrantySection(
                                title = title,
                                items = services.map { item ->
                                    WarrantyItem(
                                        title = item.title,
                                        description = item.texts.joinToString("\n"),
                                        iconRes = when (item.type) {
                                            // Topics not listed here fall back to the
                                            // check-in-circle icon.
                                            SupportTopic.WARRANTY -> IconResources.toolsIcon
                                            SupportTopic.RETURN -> IconResources.calendarIcon
                                            SupportTopic.SHIPPING -> IconResources.packageIcon
                                            SupportTopic.CUSTOMER_CARE -> IconResources.heartIcon
                                            SupportTopic.PAYMENT -> IconResources.creditCardIcon
                                            else -> IconResources.checkInCircleIcon
                                        }
                                    )
                                }
                            )
                        }
                    )
                }

                is WarrantyFailure -> {
                    // Replaces loading with an error state whose load action is built from the
                    // resources and a retry callable.
                    setLiveDataValue(
                        this@ProductWarrantyViewModel,
                        this@ProductWarrantyViewModel,
                        WarrantyError(
                            loadAction = EarthDayDialogCompanion.createErrorState(
                                res,
                                // Kind 1 is the warranty retry: loading state, then the same fetch.
                                BrazeTimedCall(
                                    this@ProductWarrantyViewModel,
                                    productId,
                                    productListingId,
                                    1
                                ) as () -> Unit
                            )
                        )
                    )
                }
            }
        }
    }
}
