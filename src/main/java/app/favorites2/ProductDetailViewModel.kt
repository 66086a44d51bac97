/*
 * Backs the product detail screen. It exposes LiveData the screen observes and delegates state and
 * A/B flag lookups to the two injected sources. updateContent compares the session's product id
 * and version with the last loaded pair. If they differ, it calls loadProduct, which posts a
 * loading state and fetches on viewModelScope. If they match, it reposts the current content with
 * only the selected picture changed. shareProduct turns the share holder's data into a one-shot
 * share payload and logs a click when a screen event is set. onStart registers toast observers and
 * onStop removes them, so the two come in pairs.
 */
package app.favorites2

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickEvent
import app.analytics.logging.AnalyticsLogger
import app.analytics.params.AnalyticsParameters
import app.analytics.utils.removeParameter
import app.analytics8.AnalyticsProperty as ParameterKey
import app.analytics8.UiActionEvent as UserAction
import app.callbacks.ProductPageCallback
import app.events2.KeyedEventChannels
import app.flow.MappedFlow
import app.images.ImageDescriptions
import event.SingleUseEvent
import app.logging.attributes.LogAttributes
import app.logging.report
import app.product.monitoring.ProductIdMonitor
import app.catalog.model.ProductPicture
import app.product.ui3.ProductSession
import app.productpage.helpers.ImpressionTracker
import app.productpage.helpers.PageStates
import app.productpage.model.ShareSource
import app.productpage.ui.model.ProductContent
import app.productpage.ui.model.ProductLoading
import app.productpage.usecases.ProductPageAbTestFlagSource
import app.productpage.usecases.ProductPageStateSource
import app.promotion.ProductEventProperties
import app.resources.R
import app.share.model.ShareContent
import app.share.model.ShareText
import app.share.model.ShareTracking
import app.state.ToggleState
import app.state.ValueHolder
import app.toast.ToastObservers
import scroll.ScrollAware
import app.ui.scrolling.DefaultScrollAware
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import product.recommendation.card.RecommendationCardMapper

class ProductDetailViewModel(
    private val usecases: ProductPageStateSource,
    private val remoteConfigUseCases: ProductPageAbTestFlagSource,
    private val productRecommendationMapper: RecommendationCardMapper,
    val res: Resources,
    val productSession: ProductSession,
    override val analytics: AnalyticsRouter,
    override val toastNavProvider: KeyedEventChannels,
    override val scrollAware: ScrollAware = DefaultScrollAware(10),
) : BasePageViewModel(),
    ProductPageStateSource by usecases,
    ProductPageAbTestFlagSource by remoteConfigUseCases {

    /**
     * Picture index last handled by updateContent for the loaded product; while null, the next
     * same-product call always reposts.
     */
    var lastPictureIndex: Int? = null

    internal var screenEvent: ProductEventProperties? = null

    /**
     * Forms, with lastProductId, the key updateContent checks against the session; only
     * loadProduct writes it.
     */
    var lastVersion: Int? = null

    val impressionTracker = ImpressionTracker(17)

    val visibilityToggle = ToggleState(0, 7)

    override val navigationRequests = MutableLiveData<Any>()

    override val productInfoLiveData = MutableLiveData<Any>()

    /**
     * Derived from the product state flow of usecases; asLiveData collects only while the LiveData
     * has active observers.
     */
    override val pageState: LiveData<Any?> =
        MappedFlow(HR.x_2.n(HR.m0_2(usecases.productStateFlow(), 0)), this, 4).asLiveData()

    override val alertEvent = MutableLiveData<Any>()

    override val navigationEvent: LiveData<Any> = MutableLiveData()

    val shareEvent = MutableLiveData<SingleUseEvent<ShareContent>>()

    override val dialogEvent = MutableLiveData<Any>()

    override val snackbarEvent = MutableLiveData<Any>()

    /**
     * Seeded in init with the entry image when the session carries one, before any product load.
     */
    override val picturesEvent = MutableLiveData<SingleUseEvent<List<ProductPicture>>>()

    override val extraMap = LinkedHashMap<String, Any>()

    val exceptionHandler = ProductErrorHandler(CoroutineExceptionHandler.Key, 0)

    /**
     * shareProduct reads its value as a ShareSource and shares nothing while it is null.
     */
    val shareDataHolder = ValueHolder(11, false).apply {
        events = LiveDataUtils.createEventFlow(0, 7, null)
    }

    /**
     * Starts as "-1" with lastVersion null, so a first updateContent for any other id goes to
     * loadProduct.
     */
    var lastProductId: String = "-1"

    init {
        val imageUrl = productSession.entryContext.imageUrl
        if (imageUrl != null) {
            picturesEvent.value = SingleUseEvent(
                listOf(ProductPicture(imageUrl, ImageDescriptions.productImage(res), 24))
            )
        }
        impressionTracker.attach(this)
        visibilityToggle.onChanged = ProductPageCallback(12, this)

        // Product ids that are not UUIDs come from the legacy catalog
        val monitor = ProductIdMonitor
        val productId = productSession.productId
        val journey = productSession.entryContext.journey
        // Used only as a format check and the parsed value is dropped; a malformed id is reported,
        // not rethrown, so construction goes on.
        try {
            UUID.fromString(productId)
        } catch (e: IllegalArgumentException) {
            monitor.report(
                "Product is opened with a legacy ID",
                attributes = LogAttributes(productId, 4, journey)
            )
        }
    }

    override fun onRefresh() {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { refreshPage() }
    }

    override fun getSpecificScreenVisitedEvent(): ScreenViewEvent? {
        return screenEvent
    }

    @Suppress("UNCHECKED_CAST")
    override val visibleState: MutableLiveData<Any>
        get() = visibilityToggle.state as MutableLiveData<Any>

    @Suppress("UNCHECKED_CAST")
    override val visibilityEvent: LiveData<Any>
        get() = visibilityToggle.events as MutableLiveData<Any>

    override fun setVisible(visible: Boolean) {
        visibilityToggle.setVisible(visible)
    }

    override fun updateContent() {
        val session = productSession
        // Example: after loading "p1" at version 3, a session still at "p1"/3 with picture 2
        // selected only reposts content, while "p1"/4 triggers a full reload.
        if (lastProductId == session.productId && lastVersion == session.version) {
            val pictureIndex = lastPictureIndex
            if (pictureIndex == null || pictureIndex != session.selectedPictureIndex) {
                lastPictureIndex = session.selectedPictureIndex
                // While product info is not a ProductContent yet, lastPictureIndex is still
                // updated but nothing is posted, so that index is not reposted on a later call.
                val content = productInfoLiveData.value as? ProductContent
                if (content != null) {
                    // Only the selected picture changes, the rest of the content is kept
                    PageStates.post(
                        this,
                        this,
                        content.copy(selectedPictureIndex = session.selectedPictureIndex)
                    )
                }
            }
        } else {
            loadProduct(session)
        }
    }

    override fun shareProduct() {
        val data = shareDataHolder.value as ShareSource? ?: return
        val event = screenEvent
        // Analytics are sent only when a screen event exists; the share payload is emitted either
        // way.
        if (event != null) {
            val parameters = mutableListOf(
                AnalyticsParameters.productId(event.productId),
                AnalyticsParameters.brand(event.brand),
                AnalyticsParameters.category(event.category),
                AnalyticsParameters.productName(event.productName),
                AnalyticsParameters.price(event.price),
                AnalyticsParameters.grade(event.grade),
                AnalyticsParameters.merchantId(event.merchantId),
                AnalyticsParameters.action(UserAction.SHARE_PRODUCT),
            )
            val clickEvent = ClickEvent(parameters)
            parameters.removeParameter(ParameterKey.BRAND)
            parameters.removeParameter(ParameterKey.CATEGORY)
            parameters.removeParameter(ParameterKey.PRODUCT_NAME)
            AnalyticsLogger.logEvent(this, clickEvent)
        }
        val product = data.product
        val title = product.title
        val price = res.getString(
            R.string.shop_product_starting_price_formatter,
            data.startingPrice.format(2, 2)
        )
        // Null when the product has no images, and ShareText then gets a null image.
        val imageUrl = product.images.firstOrNull()?.url
        val text = ShareText(title, price, imageUrl)
        val session = productSession
        val tracking = ShareTracking(product.id, session.listingId, session.offerId, data.variantId)
        shareEvent.value = SingleUseEvent(ShareContent(text, tracking))
    }

    override fun selectPicture(index: Int) {
        // Negative indices are ignored. The session change shows on screen only through the next
        // updateContent.
        if (index >= 0) {
            productSession.selectedPictureIndex = index
        }
    }

    fun loadProduct(session: ProductSession) {
        // The loading state is posted and the id and version are recorded before the fetch starts,
        // so an updateContent during the fetch sees a matching key and starts no second load.
        PageStates.post(this, this, ProductLoading)
        lastProductId = session.productId
        lastVersion = session.version
        // Uncaught failures thrown by fetchProduct go to exceptionHandler.
        viewModelScope.launch(exceptionHandler) { fetchProduct(session) }
    }

    fun BasePageViewModel.trackEvent(id: String, event: ScreenViewEvent) {
        // Inside this extension, this is the receiver page view model, and that receiver, not
        // ProductDetailViewModel, goes to the tracker.
        impressionTracker.trackImpression(this, id, event)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Observers are added for two keys, and onStop removes every observer tied to this owner.
        ToastObservers.observe(this, this, "create_price_drop_alert")
        ToastObservers.observe(this, this, "applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ToastObservers.removeObservers(this, this)
    }
}
