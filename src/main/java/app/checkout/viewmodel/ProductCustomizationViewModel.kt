/*
 * Builds the product customization screen state from one customization flow held by the use case,
 * and sends it new parameters. Three MediatorLiveData objects each merge that flow, through mapper
 * objects, with local MutableLiveData flags. The base class reads these mediators as first, second
 * and third state, and reads the loading flag as handle. Construction raises loading and sends the
 * session's product, grade and offer type to the use case. Result listeners are registered on each
 * start and removed on each stop.
 */
package app.checkout.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.catalog.AddToCartUseCase
import com.jalnerio.foundation.analytics.AnalyticsRouter
import customization.GetProductCustomizationUseCase
import app.list.HandleFavoriteClickUseCase
import app.review.content.ProductCustomizationParams
import app.navigation.destinations.ProductParams
import favorites.GetFavoritesStateUseCase
import app.favorites.FavoriteObserver
import merchant.CreateMerchantLandingUrlUseCase
import merchantlanding.AddedToCartMerchantLandingHelper
import pickerprices.AreAllPickerPricesDisplayedUseCase
import pickerprices.IsPriceDisplayedInCustomizationUseCase
import app.product.ui3.ProductSession
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import results.registerResultListener
import results.unregisterResultListeners
import app.events2.KeyedEventChannels
import analytics.product.ProductScreenEvent

internal class ProductCustomizationViewModel(
    val res: Resources,
    override val analytics: AnalyticsRouter,
    val getProductCustomizationUseCase: GetProductCustomizationUseCase,
    val getFavoritesStateUseCase: GetFavoritesStateUseCase,
    val isFavoritesEnabledUseCase: FavoriteObserver,
    val handleFavoriteClickProductCustomizationUseCase: HandleFavoriteClickUseCase,
    val createMerchantLandingUrlUseCase: CreateMerchantLandingUrlUseCase,
    val addToCartProductUseCase: AddToCartUseCase,
    val isPriceDisplayedInCustomizationUseCase: IsPriceDisplayedInCustomizationUseCase,
    val isProductCardRevampBluePriceEnabledUseCase: IsProductCardRevampBluePriceEnabledUseCase,
    val areAllPickerPricesDisplayedUseCase: AreAllPickerPricesDisplayedUseCase,
    val session: ProductSession,
    val params: ProductParams,
    override val toastNavProvider: KeyedEventChannels,
) : BaseScreenViewModel() {

    override var navigator: ProductScreenEvent? = null
    override val navigationEvents = MutableLiveData<NavigationEvent>()
    override val errorEvents = MutableLiveData<UiMessage>()
    override val extras: MutableMap<String, Any> = LinkedHashMap()

    private val isFavoriteState = MutableLiveData(false)
    private val isLoadingState = MutableLiveData(false)
    private val isPriceDisplayedState = MutableLiveData(false)
    /**
     * Starts null and is a source of titleState through a PickerMapper, so setting it from within
     * the module feeds the title mediator.
     */
    internal val selectedPicker = MutableLiveData<GradePickerState?>(null)

    /**
     * One flow with three collectors: the two mappers below and a source of priceDropState. Each
     * asLiveData wrapper collects on its own while it has active observers.
     */
    private val productCustomizationFlow =
        getProductCustomizationUseCase.getSelectedConversionFlow()

    val productCustomizationState =
        ProductCustomizationFlowMapper(productCustomizationFlow, this, 0).asLiveData()

    /**
     * Its sources are added in init, and a mediator only observes its sources while it has active
     * observers itself.
     */
    val titleState = MediatorLiveData<ProductCustomizationUiStates>()

    val favoriteSourceState =
        ProductCustomizationFlowMapper(productCustomizationFlow, this, 1).asLiveData()

    val favoriteState = MediatorLiveData<FavoriteState>()

    val priceDropState = MediatorLiveData<ProductCustomizationPriceDropUiStates>()

    val merchantLandingHelper = AddedToCartMerchantLandingHelper(this)

    /**
     * Starts from the session offer type 7 and follows each loaded content's offer type;
     * loadProduct always forwards this stored value.
     */
    internal var isNewBatterySelected = session.currentProductSpecialOfferType == 7

    /**
     * Maps the base-class names onto the mediators: firstState is favoriteState, secondState is
     * priceDropState and thirdState is titleState.
     */
    override val firstState: MediatorLiveData<FavoriteState>
        get() = favoriteState

    override val secondState: MediatorLiveData<ProductCustomizationPriceDropUiStates>
        get() = priceDropState

    override val thirdState: MediatorLiveData<ProductCustomizationUiStates>
        get() = titleState

    override val handle: MutableLiveData<Boolean>
        get() = isLoadingState

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every state and
     * isNewBatterySelected above are already set when sources are added and loadProduct runs. A
     * property moved below this block would still be null or false here.
     */
    init {
        titleState.addSource(productCustomizationState, ToggleStateMapper(titleState, 0))
        titleState.addSource(selectedPicker, PickerMapper(this, titleState, 0))

        favoriteState.addSource(favoriteSourceState, ToggleStateMapper(favoriteState, 1))
        favoriteState.addSource(isFavoriteState, PickerMapper(this, favoriteState, 1))

        // The raw flow is wrapped again here rather than reusing productCustomizationState.
        // isFavoriteState is also a source of favoriteState, and this is allowed because each
        // mediator registers its own observer.
        priceDropState.addSource(productCustomizationFlow.asLiveData(), PickerMapper(this, priceDropState, 2))
        priceDropState.addSource(isPriceDisplayedState, ToggleStateMapper(priceDropState, 2))
        priceDropState.addSource(isFavoriteState, ToggleStateMapper(priceDropState, 3))

        isLoadingState.setValue(true)
        loadProduct(
            session.currentProductId,
            session.currentGradeId,
            session.currentProductSpecialOfferType,
            reset = false,
        )
    }

    /**
     * Packs the ids with the stored isNewBatterySelected, passed positionally as the fourth
     * argument. Example: a session offer type of 7 makes that flag true for every call. When reset
     * is true, the use case's reset runs before the new params are set; init passes false.
     */
    fun loadProduct(
        productId: String,
        selectedGradeId: Int?,
        productSpecialOfferType: Int?,
        reset: Boolean,
    ) {
        val payload = ProductCustomizationParams(
            productId = productId,
            productSpecialOfferType = productSpecialOfferType,
            selectedGradeId = selectedGradeId,
            isNewBatterySelected,
        )
        if (reset) getProductCustomizationUseCase.reset()
        getProductCustomizationUseCase.setProductCustomizationParams(payload)
    }

    /**
     * Registered after super.onStart, so both result listeners exist only between start and stop.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerResultListener(this, "create_price_drop_alert")
        registerResultListener(this, "customize_favorite")
    }

    /**
     * One call removes every listener registered for this view model, covering both keys from
     * onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterResultListeners(this)
    }
}
