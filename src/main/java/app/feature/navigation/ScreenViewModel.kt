package app.feature.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.destinations.ProductPageTab
import app.product.ui3.ProductSession
import app.recommendations.ProductRecommendationParams
import app.serialization.LiveDataUtils
import event.SingleUseEvent

/**
 * The product screen's view model, which ProductActivity resolves as its NavigationViewModel with
 * the screen's ProductRecommendationParams (app.di10.FactoryBlock kind 23 builds it): it holds the
 * product session that the product page and its dialogs share, built from those params, and the
 * screen's navigation events.
 */
class ScreenViewModel(private val params: ProductRecommendationParams) : NavigationViewModel() {

    private val navigationEvents = MutableLiveData<Any?>()

    /** Product events for the pages (ProductPageFragment hands each to its component). */
    private val productEvents = MutableLiveData<SingleUseEvent<Unit>>()

    /**
     * One session per screen: every caller gets this instance, so a product, grade or listing that
     * one page selects is seen by the others.
     */
    private val session = ProductSession(
        currentProductId = params.productId,
        currentGradeId = params.selectedGradeId,
        currentProductSpecialOfferType = params.productSpecialOfferType,
        selectedListingId = params.selectedListingId,
        params = params,
    )

    init {
        // The screen opens on the product page (ProductPageTab, the page fragment's direction, which
        // ProductActivity puts in its container); nothing else posts it.
        navigationEvents.value = ProductPageTab.INSTANCE
    }

    override fun createNavigationEvents(): MutableLiveData<Any?> = navigationEvents

    override fun createNavigationState(): ProductSession = session

    // Guess: no caller shows what going back does; the screen is finished with no result on its
    // navigation events.
    override fun onNavigateBack() {
        LiveDataUtils.finishWithResult(navigationEvents, null)
    }

    fun getProductEvents(): LiveData<SingleUseEvent<Unit>> = productEvents

    // Guess: the toolbar's share item (MenuActionCallback kind 2) only posts a product event; the
    // page fragment that observes the events does the work.
    fun onMenuAction() {
        productEvents.value = SingleUseEvent(Unit)
    }
}
