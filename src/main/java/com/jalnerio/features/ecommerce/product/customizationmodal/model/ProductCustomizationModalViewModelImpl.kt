/*
 * Drives a product customization modal. The init block requests customization data for the
 * product, variant and listing stored in the session. Each result then arrives through
 * uiStateFlow, which feeds three mediators: tertiaryState carries the picker content or an error,
 * primaryState the add-to-cart button, and secondaryState the favorite area. Mapping a Success
 * also tracks an analytics event and writes the result's ids back to the session. The flags
 * isSubmitting, isFavorite and selectedOption add loading and enabled changes on top of the latest
 * state.
 */
package com.jalnerio.features.ecommerce.product.customizationmodal.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.jalnerio.design.system.widget.ContentBlock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import mh1.t0_2
import app.resources10.StringResourceIds as AccountStrings
import pe0.GetProductCustomizationUseCase
import pe0.HandleFavoriteClickProductCustomizationUseCase
import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import pp0.ResultHolder
import re0.AddToCartHandler
import re0.BatteryBadge
import re0.BatteryLinkHandler
import re0.BatteryToggleHandler
import re0.ContentState
import re0.CustomizationState
import re0.LearnMoreHandler
import re0.LearnMoreLink
import re0.MerchantLandingClick
import re0.PickerHeader
import re0.PickerItemHandler
import re0.PickerOption
import re0.PickerSection
import tl.MessageModel
import vr.IsFavoritesEnabledUseCase
import wq.AddToCartProductUseCase
import ae0.GetFavoritesStateUseCase
import a00.ToastNavProvider
import ce0.Session
import kr.CreateMerchantLandingUrlUseCase
import mf0.ModalParams
import ln.Toolbar
import le0.MerchantSection
import lh.PickerBadge
import qe0.ProductCustomizationRequest
import qe0.ProductCustomizationResult
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eo.SaveButtonState
import yd0.ErrorReporter
import vp.ProductScreenEvent
import ki.CategoryId

@Suppress("TooManyFunctions")
internal class ProductCustomizationModalViewModelImpl(
    internal val resources: Resources,
    override val analytics: Analytics,
    internal val getProductCustomizationUseCase: GetProductCustomizationUseCase,
    internal val getFavoritesStateUseCase: GetFavoritesStateUseCase,
    internal val isFavoritesEnabledUseCase: IsFavoritesEnabledUseCase,
    internal val handleFavoriteClickProductCustomizationUseCase: HandleFavoriteClickProductCustomizationUseCase,
    internal val createMerchantLandingUrlUseCase: CreateMerchantLandingUrlUseCase,
    internal val addToCartProductUseCase: AddToCartProductUseCase,
    internal val session: Session,
    internal val params: ModalParams,
    override val toastNavProvider: ToastNavProvider
) : ProductCustomizationModalViewModel() {

    override val pageState = MutableLiveData<Resource<ScreenData>>()
    override val messages = MutableLiveData<Resource<MessageModel>>()
    /**
     * Keyed jobs declared by the parent class; this class neither reads nor writes the map.
     */
    override val jobsByKey: MutableMap<String, Job> = mutableMapOf()

    /**
     * True while an add-to-cart is in progress. While it is true, primaryState shows the button
     * loading and secondaryState disables the favorite control.
     */
    internal val isSubmitting = MutableLiveData(false)
    internal val isRefreshing = MutableLiveData(false)
    /**
     * Drives only the isLoading flag of a Loaded favorite state in secondaryState.
     */
    internal val isFavorite = MutableLiveData(false)
    /**
     * Label of the picker option that was just tapped. Null means no option is loading, and every
     * mapped result sets it back to null.
     */
    internal val selectedOption = MutableLiveData<String?>(null)

    /**
     * First set in init from the session, then recomputed from each successful result. Its value
     * is copied into every battery badge.
     */
    internal var isSpecialVariant: Boolean = false

    /**
     * The single source for all three mediators. It emits the customization use case's results,
     * starting from its initial state, as LiveData.
     */
    private val uiStateFlow = t0_2(getProductCustomizationUseCase.initialState()).asLiveData()

    /**
     * A LiveData map runs only while it has an active observer; here tertiaryState observes it.
     */
    private val screenStateFlow = uiStateFlow.map {
        // Each result, success or failure, clears the refresh, submit and option-loading flags
        // before the new state is built. This keeps loading markers from the previous request from
        // carrying over.
        isRefreshing.value = false
        isSubmitting.value = false
        selectedOption.value = null
        when (it) {
            is ProductCustomizationResult.Failure ->
                CustomizationState.Error(
                    ContentBlock.ContentBlockPresets.errorState(resources, 0, AnalyticsRouter(this))
                )

            is ProductCustomizationResult.Success -> {
                // Built before the session block below, so productId and categoryId are read from
                // this result rather than from the session.
                val event = ProductScreenEvent(
                    screen = params.details.productId,
                    sellerId = params.details.seller.name,
                    brand = params.details.brand,
                    productId = it.productId,
                    variantId = it.productData.id,
                    price = it.productData.price,
                    rootCategoryId = it.productData.category,
                    categoryId = it.variantId?.let(::CategoryId),
                    cohortName = it.productData.cohortName,
                    merchantCohort = it.productData.merchantCohort,
                    sizeId = it.productData.sizeId,
                    supplier = it.productData.supplier
                )

                track(event)
                // Keeps the event that was just tracked.
                lastScreenEvent = event

                // From here on, the session holds the ids returned in this result instead of the
                // ids the request was sent with.
                session.apply {
                    productId = it.productId
                    listingId = it.selection.listingId
                    variantId = it.variantId
                }

                // Set before the pickers are built, so every BatteryBadge below reflects this
                // result's variant and not the previous one.
                isSpecialVariant = (it.variantId == SPECIAL_VARIANTS_ID)

                // The toolbar takes the label of the first selected item in each picker group and
                // joins them. For example, groups selecting "64 GB" and "Black" give "64 GB -
                // Black"; a group with no selected item is skipped.
                CustomizationState.Content(
                    toolbar = Toolbar(
                        selectedOption = it.pickers
                            .mapNotNull { group -> group.items.firstOrNull { item -> item.selected }?.label }
                            .joinToString(separator = " - ")
                    ),
                    merchant = MerchantSection(
                        label = resources.getString(AccountStrings.product_page_listing_merchant_label),
                        name = it.merchant.name,
                        handler = MerchantLandingClick(this, it.merchant)
                    ),
                    pickers = it.pickers.map { picker ->
                        val option = if (picker.hasLearnMore) {
                            // A learn-more link is added only to pickers whose hasLearnMore is
                            // set; other pickers get a null link.
                            LearnMoreLink(
                                label = resources.getString(AccountStrings.product_pickers_condition_learn_more),
                                onClick = LearnMoreHandler(this)
                            )
                        } else {
                            null
                        }
                        PickerSection(
                            headerUI = PickerHeader(
                                title = picker.title,
                                subtitle = picker.subtitle,
                                hint = picker.hint,
                                learnMore = option
                            ),
                            batteryBadge = picker.badge.takeIf { badge -> badge !is PickerBadge.Empty }
                                ?.let { badge ->
                                    val isSelected = badge is PickerBadge.On
                                    // An Empty badge produces no BatteryBadge. On produces a
                                    // checked badge with the enabled title and a link text. Any
                                    // other badge produces an unchecked badge with the disabled
                                    // title and an empty link text.
                                    BatteryBadge(
                                        batteryHealthCheck = isSelected,
                                        isSpecialVariant = isSpecialVariant,
                                        titleText = (
                                            if (isSelected) {
                                                resources.getString(AccountStrings.product_pickers_new_battery_label)
                                            } else {
                                                resources.getString(AccountStrings.product_pickers_new_battery_disabled)
                                            }
                                            ),
                                        linkText = if (isSelected) resources.getString(AccountStrings.product_pickers_new_battery_link) else "",
                                        onLinkClicked = BatteryLinkHandler(this),
                                        onCheckChange = BatteryToggleHandler(this),
                                        isLoading = false
                                    )
                                },
                            items = picker.items.map { item ->
                                PickerOption(
                                    label = item.label,
                                    isSelected = item.selected,
                                    enabled = item.enabled,
                                    price = item.price?.format(2, 2),
                                    noStock = if (item.noStock) {
                                        resources.getString(AccountStrings.product_customization_variant_no_stock)
                                    } else {
                                        null
                                    },
                                    hint = item.hint,
                                    goodDeal = if (item.goodDeal == true) {
                                        // Compared with true, so both a null goodDeal and false
                                        // give no tag.
                                        resources.getString(AccountStrings.product_good_deal_tag)
                                    } else {
                                        null
                                    },
                                    image = item.image,
                                    productId = item.productId,
                                    onClick = PickerItemHandler(item, this),
                                    isLoading = false
                                )
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * Normally mirrors screenStateFlow. A non-null selectedOption redraws the current Content with
     * isLoading set on every item whose label equals the selection, and on each battery badge. A
     * null selection, or a current Error state, leaves the value unchanged.
     */
    override val tertiaryState: MediatorLiveData<CustomizationState> = MediatorLiveData<CustomizationState>().apply {
        addSource(screenStateFlow) { value = it }
        // Rebuilds the content with a loading flag on the option that was just picked
        addSource(selectedOption) { selected ->
            if (selected != null) {
                (screenStateFlow.value as? CustomizationState.Content)?.let { content ->
                    value = content.copy(
                        pickers = content.pickers.map { section ->
                            section.copy(
                                batteryBadge = section.batteryBadge?.copy(
                                    isSpecialVariant = isSpecialVariant,
                                    isLoading = true
                                ),
                                items = section.items.map { item ->
                                    item.copy(isLoading = item.label == selected)
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * A Failure maps to a null button. The isSubmitting source in primaryState then has nothing to
     * adjust.
     */
    private val addToCartButtonFlow = uiStateFlow.map {
        (it as? ProductCustomizationResult.Success)?.let { state ->
            SaveButtonState(
                isVisible = true,
                isLoading = false,
                isEnabled = true,
                onClick = AddToCartHandler(this, state),
                label = resources.getString(AccountStrings.product_customization_add_to_cart_btn)
            )
        }
    }

    override val primaryState: MediatorLiveData<SaveButtonState> = MediatorLiveData<SaveButtonState>().apply {
        addSource(addToCartButtonFlow) { value = it }
        // Always copies the latest unmodified button from addToCartButtonFlow, not the current
        // primaryState value. Setting isSubmitting to true and then false gives isLoading true and
        // then false on the same button.
        addSource(isSubmitting) { loading ->
            addToCartButtonFlow.value?.let { button ->
                value = button.copy(isLoading = loading!!)
            }
        }
    }

    override val secondaryState: MediatorLiveData<ContentState> = MediatorLiveData<ContentState>().apply {
        // Each result replaces the whole favorite state, so isLoading and isEnabled return to
        // false and true regardless of the current flag values.
        addSource(uiStateFlow, ::onUpdateBottomSheet)
        addSource(isFavorite) {
            // Only a Loaded state is adjusted. Any other current value, including Empty, is kept
            // as it is.
            value = (value as? ContentState.Loaded)?.copy(isLoading = it!!) ?: value
        }
        // While submitting, a Loaded favorite control is disabled, and it is enabled again when
        // the flag returns to false.
        addSource(isSubmitting) {
            value = (value as? ContentState.Loaded)?.copy(isEnabled = !it) ?: value
        }
    }

    /**
     * True from init until the first result is mapped, which sets isRefreshing back to false.
     */
    override val events: LiveData<Boolean>
        get() = isRefreshing

    override var lastScreenEvent: ResultHolder? = null

    /**
     * For an uncaught coroutine failure, sends the default error message through trackEvent and
     * then reports the exception.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { _, e ->
        trackEvent(resources.getString(AccountStrings.error_message_default), "")
        ErrorReporter.logger.report("", e)
    }

    init {
        // Uses the same value as SPECIAL_VARIANTS_ID, compared against the session's variant
        // because no result exists yet.
        @Suppress("MagicNumber")
        isSpecialVariant = (session.variantId == 7)

        // Marks the screen as refreshing until screenStateFlow maps the first result.
        isRefreshing.value = true

        // The request uses the session's ids as they stand at construction and is sent with
        // isFresh set to false.
        getProductCustomizationUseCase(
            request = ProductCustomizationRequest(
                productId = session.productId,
                variantId = session.variantId,
                listingId = session.listingId,
                isSpecialVariant = isSpecialVariant
            ),
            isFresh = false
        )
    }

    /**
     * Starts tracking under two keys each time the lifecycle owner starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        track(this, "create_price_drop_alert")
        track(this, "customize_favorite")
    }

    /**
     * Stops all tracking for this view model when the owner stops, so the onStart keys are
     * registered again on the next start.
     */
    override fun onStop(owner: LifecycleOwner) {
        untrack(this)
    }

    @Suppress("CyclomaticComplexMethod")
    private fun onUpdateBottomSheet(result: ProductCustomizationResult) {
        // Builds the favorite state from the use case's output mapped through
        // ContentState.toFavoriteState. The same mapped state is handed to the click handler
        // together with the result.
        fun bottomSheetLoaded(result: ProductCustomizationResult.Success): ContentState {
            val favoriteState = getFavoritesStateUseCase(
                productId = result.productId,
                productData = result.productData,
                variantId = result.variantId
            ).map { ContentState.toFavoriteState(it) }

            return ContentState.Loaded(
                favoriteState = favoriteState,
                onClick = FavoriteClickHandler(this, result, favoriteState),
                isLoading = false,
                isEnabled = true
            )
        }

        // A Failure gives null, which clears the favorite area. A Success gives Empty when
        // favorites are disabled and Loaded when they are enabled.
        val value = when (result) {
            is ProductCustomizationResult.Failure -> null
            is ProductCustomizationResult.Success -> result.takeIf { isFavoritesEnabledUseCase() }?.let {
                bottomSheetLoaded(it)
            } ?: ContentState.Empty
        }
        // Written directly to the mediator instead of returned, because this function is the
        // uiStateFlow source callback of secondaryState.
        secondaryState.value = value
    }

    companion object {
        /**
         * Compared with the variantId of each successful result to set isSpecialVariant.
         */
        private const val SPECIAL_VARIANTS_ID = 7
    }
}
