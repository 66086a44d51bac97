/*
 * Holds app helpers: DataState accessors, a feature-flag gate, builders that flatten cart and
 * listing analytics events into string-keyed maps, an insurance request mapper, a
 * deep-link-to-Intent resolver, Compose screens for reviews, identity choice, chips and a total
 * price row, and a binder that applies a button state to a RevolveButtonView. Analytics data flows
 * one way, through toAnalyticsProductMap, which the three screen map builders reuse. The reviews
 * composables nest, with ReviewsContent choosing between ReviewsLoading, ReviewsError and
 * ReviewsList by the paging refresh state. The object keeps no state of its own, so call order
 * does not matter.
 */
package app.util3

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableBitArray
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jalnerio.data.apis.cart.model.request.ApiUpdateUserInformationRequest
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.google.common.math.IntMath
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import app.analytics.cart.TrackedBoundCartItem
import app.analytics.cart.TrackedItem
import app.analytics.cart.events.CartScreenShown
import app.analytics.listing.ProductsListShown
import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.ClearFilterEvent
import app.analytics.tracking.EventKey
import app.analytics.tracking.EventProperty
import app.analytics.tracking.Journey
import app.analytics.tracking.ScreenCategory
import app.analytics.tracking.SelectFilterEvent
import app.analytics.tracking.TapName
import app.autofill.AutofillFilter
import app.buyback.BuybackStartArgs
import app.buyback.BuybackStartRequest
import app.checkout.TotalPriceState
import app.chips.ChipGroupItems
import app.chips.ChipGroupState
import app.common.ConditionalInstance
import app.data.date.ApiDate
import app.data.form.FormType
import app.design.R as DesignR
import app.design.chip.IconLabel
import app.design.components.AppDivider
import app.design.components.AppIcon
import app.design.components.AppText
import app.design.components.EdgePosition
import app.design.components.EmptyState
import app.design.components.ErrorAction
import app.design.components.ErrorMessage
import iconsize.IconSize
import app.design.components.RadioItem
import app.design.components.RadioItemState
import app.design.components.ScreenContainer
import app.design.components.StickyContainer
import app.design.components.setDebouncedClickListener
import app.design.theme.LocalColors
import app.design.theme.LocalTypography
import app.design.theme.Spacing
import app.download.CookieProvider
import app.host.ScreenTarget
import app.host.config.ScreenConfig
import app.identity.IdChoice
import app.identity.IdChoiceNotice
import app.identity.IdChoiceScreenContent
import app.identity.IdChoiceUiState
import app.insurance.InsuranceUserInfo
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.nav.context.NavigationRequest
import app.navigation.toIntent
import app.reviews.ReviewItemPlaceholder
import app.reviews.ReviewsEvent
import app.reviews.ReviewsHeaderUiState
import app.reviews.ReviewsScreenContent
import app.reviews.ReviewsStickyFooter
import app.reviews.ReviewsSummary
import app.reviews.ReviewsSummaryHeader
import app.reviews.ReviewsSummaryPlaceholder
import app.reviews.ReviewsUiState
import app.reviews.header.ReviewsViewModel
import app.reviews.reviewsListItems
import app.screen.BaseScreenHost
import app.search.Facet
import app.state.DataState
import app.strings.R as StringsR

/**
 * Members of the R8-merged catch-all companion of AppUtils that no file calls, moved here unchanged:
 * bind (second copy of widgets.renderModel, where its callers now point); app functions whose callers are lost (data states, analytics maps, insurance request, review deep
 * link, reviews/id-choice/chips/total-price composables). Kept out of the build.
 */
object LostAppUtils {
    /**
     * Each state accessor returns the matching shared DataState constant.
     */
    fun loadingState(): DataState = DataState.LOADING

    fun errorState(): DataState = DataState.ERROR

    fun successState(): DataState = DataState.SUCCESS

    fun idleState(): DataState = DataState.IDLE

    fun cancelledState(): DataState = DataState.CANCELLED

    /**
     * Read on every access, so it follows any change to ConditionalInstance.enabled.
     */
    val isEnabled: Boolean
        get() = ConditionalInstance.enabled

    /**
     * Returns null instead of an instance when the flag is off, so callers must handle null.
     */
    fun createConditionalInstance(): ConditionalInstance? =
        if (ConditionalInstance.enabled) ConditionalInstance() else null

    /**
     * Flattens one cart item into analytics keys. Values may be null, and keys with null values
     * are still present, except product_insurance_payment_type, which is added only when a value
     * is found.
     */
    fun toAnalyticsProductMap(c: TrackedBoundCartItem): Map<String, Any?> {
        return buildMap<String, Any?> {
            // The listing id is sent in its string form.
            val s = c.productListingId.toString()
            val item = c
            set("currency", item.pricing.currencyCode)
            set("product_brand", item.brandName)
            set("product_category", item.category)
            set("product_id", item.productId)
            set("product_list", item.screenType?.value)
            set("product_listingID", s)
            set("product_model", item.productModel)
            set("product_name", item.productName)
            set("product_position", item.positionInList)
            set("product_price", item.pricing.amount)
            set("product_quantity", item.requestedQuantity)
            set("product_variant", item.merchantListingId.source)
            set("product_available", item.isAvailable)
            set("product_color", item.selectedColor)
            set("merchant", item.merchantName)
            // A null insurance list leaves eligibility null rather than false; an empty list gives
            // false.
            val insurances = item.availableInsurances
            set("product_is_insurance_eligible", insurances?.isNotEmpty())
            set(
                "product_insurance_eligible_offers",
                insurances
                    ?.filterNot { it.isExcluded }
                    ?.joinToString("-") { it.analyticsTracking },
            )
            // The payment type comes from the first selected insurance that is not excluded. The
            // title and price below take the first selected insurance among all of them, excluded
            // ones included.
            insurances
                ?.filterNot { it.isExcluded }
                ?.firstOrNull { it.isSelected }
                ?.paymentType
                ?.let { paymentType ->
                    set("product_insurance_payment_type", paymentType)
                }
            set("product_insurance_title", insurances?.firstOrNull { it.isSelected }?.title)
            set("product_insurance_price", insurances?.firstOrNull { it.isSelected }?.price?.amount)
            set("product_shipping_options", item.dropShippingOptions)
            set("product_shipping_price", item.shippingPricing?.amount)
            set("is_favorite", item.isFavorite)
        }
    }

    /**
     * Map plus keeps the right-hand value when keys clash, so a product key named screen_name
     * would win; the product map sets no such key.
     */
    fun toScreenEventMap(a: TrackedItem): Map<String, Any?> {
        val s1 = a.data.screenType.value
        val map1 = mapOf("screen_name" to s1)
        val toAnalyticsProductMap = toAnalyticsProductMap(a.cartItem)
        return (map1 + toAnalyticsProductMap)
    }

    /**
     * Each item becomes its own product map inside the products list, and swap carries
     * hasAvailableProduct.
     */
    fun toScreenProductsMap(c: CartScreenShown): Map<String, Any?> {
        val s1 = c.screenType.value
        val map1 = mapOf("screen_name" to s1)
        val mapped2 = c.allItems.map(::toAnalyticsProductMap)
        val map2 = mapOf("products" to mapped2)
        val bool1 = c.hasAvailableProduct
        val map3 = mapOf("swap" to bool1)
        return ((map1 + map2) + map3)
    }

    /**
     * Has the same shape as toScreenProductsMap without the swap key, and is built from the bound
     * listing items.
     */
    fun toProductsMap(a: ProductsListShown): Map<String, Any?> {
        val s1 = a.screenType.value
        val map1 = mapOf("screen_name" to s1)
        val mapped2 = a.boundItems.map(::toAnalyticsProductMap)
        val map2 = mapOf("products" to mapped2)
        return (map1 + map2)
    }

    /**
     * Always uses the insurance-only form type. The birthday is wrapped in ApiDate, and the third
     * field is sent as null.
     */
    fun toInsuranceRequest(j: InsuranceUserInfo): ApiUpdateUserInformationRequest = ApiUpdateUserInformationRequest(
        FormType.INSURANCE_ONLY_FORM,
        ApiDate(j.birthday),
        null,
        j.taxIdentifier,
    )

    /**
     * Builds an intent only for deep links whose first path segment is start, such as /start/abc.
     * A disabled flag or any other path throws UnsupportedOperationException.
     */
    fun buildReviewIntent(deepLink: Uri, enabled: Boolean): Intent {
        if (enabled) {
            val res = deepLink.pathSegments
            // getOrNull avoids an index error when the link has no path segments; that case falls
            // through to the unsupported branch.
            if (res.getOrNull(0) == "start") {
                // Resolves the request from the global Koin container with fixed start arguments.
                // Koin must already be started, and the resolved object must be a
                // NavigationRequest for the cast to succeed.
                val request = GlobalContext.get().get<BuybackStartRequest>(
                    parameters = { parametersOf(BuybackStartArgs("", null)) },
                )
                return (request as NavigationRequest).toIntent()
            } else {
                val s1 = "deeplink not supported: $deepLink"
                throw UnsupportedOperationException(s1)
            }
        } else {
            throw UnsupportedOperationException("buyback feature is disabled")
        }
    }

    @Composable
    fun ReviewsStickyBar(
        uiState: ReviewsUiState,
        onEvent: (ReviewsEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Nothing is composed, not even the container, when neither action is visible.
        if (uiState.isSecondaryActionVisible || uiState.isPrimaryActionVisible) {
            StickyContainer(position = EdgePosition.BOTTOM) {
                ReviewsStickyFooter(uiState, onEvent, modifier)
            }
        }
    }

    @Composable
    fun ReviewsContent(
        headerUiState: ReviewsHeaderUiState,
        summary: ReviewsSummary?,
        items: LazyPagingItems<*>,
        onEvent: (ReviewsEvent) -> Unit,
        modifier: Modifier,
    ) {
        // Only the refresh state decides what is shown, so append or prepend loading keeps the
        // list on screen. The when is exhaustive over LoadState's three subclasses.
        when (items.loadState.refresh) {
            is LoadState.Loading -> ReviewsLoading(modifier)
            is LoadState.Error -> ReviewsError(onRetry = { items.retry() }, modifier = modifier)
            is LoadState.NotLoading -> ReviewsList(headerUiState, summary, items, onEvent, modifier)
        }
    }

    @Composable
    fun ReviewsError(onRetry: () -> Unit, modifier: Modifier) {
        // Shows the network-unavailable empty state; its retry action calls onRetry, which
        // ReviewsContent wires to items.retry().
        Column(modifier = modifier.padding(Spacing.spacingMd)) {
            Spacer(Modifier.height(Spacing.spacingMd))
            EmptyState(
                message = ErrorMessage(
                    stringResource(StringsR.string.error_network_unavailable_title),
                    stringResource(StringsR.string.error_network_unavailable_description),
                ),
                illustration = DesignR.drawable.pic_error_state,
                action = ErrorAction(stringResource(StringsR.string.common_retry), onRetry),
            )
        }
    }

    @Composable
    fun ReviewsHeader(
        summary: ReviewsSummary?,
        listState: LazyListState,
        onEvent: (ReviewsEvent) -> Unit,
    ) {
        // The lambda drops its first argument and forwards only the event.
        ReviewsSummaryHeader(summary, 0, listState, { _, event -> onEvent(event) })
        AppDivider(Modifier.padding(horizontal = Spacing.spacingLg))
    }

    @Composable
    fun IdChoiceScreen(
        onFinishClicked: () -> Unit,
        onPopBackStack: () -> Unit,
        onNavigateToSSN: () -> Unit,
        onNavigateToDrivingLicence: () -> Unit,
        uiState: IdChoiceUiState,
        modifier: Modifier = Modifier,
    ) {
        // Arguments are passed by position. The order here puts onPopBackStack before
        // onFinishClicked and the driving-licence callback before the SSN one, so it must match
        // IdChoiceScreenContent's parameter order rather than this function's.
        ScreenContainer {
            IdChoiceScreenContent(
                uiState,
                onPopBackStack,
                onFinishClicked,
                onNavigateToDrivingLicence,
                onNavigateToSSN,
                modifier,
            )
        }
    }

    @Composable
    fun IdChoiceContent(
        uiState: IdChoiceUiState,
        onIDChoiceClick: (IdChoice) -> Unit,
        modifier: Modifier,
    ) {
        // The selection starts as null, so no choice appears selected until the first tap.
        // rememberSaveable keeps it across recomposition and saved-state restoration.
        val selectedChoice = rememberSaveable { mutableStateOf<IdChoice?>(null) }
        Column(modifier = modifier.padding(horizontal = Spacing.spacingLg, vertical = Spacing.spacingMd)) {
            AppText(uiState.title, style = LocalTypography.current.headline)
            Spacer(Modifier.height(Spacing.spacingSm))
            AppText(uiState.description, style = LocalTypography.current.body)
            Spacer(Modifier.height(Spacing.spacingSm))
            for (choice in uiState.choices) {
                val label = stringResource(choice.titleRes)
                // Selection is compared with ==, so it depends on IdChoice equality.
                val selected = selectedChoice.value == choice
                val enabled = choice.enabled
                // A tap updates the local selection before notifying the caller, so the radio
                // state changes even if the caller does nothing.
                RadioItem(
                    RadioItemState(
                        label = label,
                        onClick = {
                            selectedChoice.value = choice
                            onIDChoiceClick(choice)
                        },
                        selected = selected,
                        enabled = enabled,
                    ),
                )
                Spacer(Modifier.height(Spacing.spacingMd))
            }
            Spacer(Modifier.height(Spacing.spacingSm))
            IdChoiceNotice(uiState.notice)
        }
    }

    @Composable
    fun ReviewsList(
        headerUiState: ReviewsHeaderUiState,
        summary: ReviewsSummary?,
        items: LazyPagingItems<*>,
        onEvent: (ReviewsEvent) -> Unit,
        modifier: Modifier,
    ) {
        // The list state is created here and also passed to reviewsListItems, so those items see
        // the same scroll position this LazyColumn uses.
        val listState = rememberLazyListState()
        LazyColumn(modifier = modifier.testTag("REVIEWS_LIST"), state = listState) {
            reviewsListItems(summary, items, headerUiState, listState, onEvent)
        }
    }

    @Composable
    fun IconLabelChip(label: IconLabel, modifier: Modifier = Modifier) {
        // RoundedCornerShape with an Int is a percentage of the size per corner, here 16 percent,
        // not 16 dp.
        val shape = RoundedCornerShape(16)
        // clearAndSetSemantics replaces the children's semantics, so accessibility reads the chip
        // once as label.text. Clip and background use the same shape, and because the padding
        // comes after them, it lies inside the filled area.
        Box(
            modifier = modifier
                .clearAndSetSemantics { contentDescription = label.text }
                .clip(shape)
                .background(LocalColors.current.fill.subtle, shape)
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is optional; without it, only the single-line text is shown.
                label.icon?.let { icon ->
                    AppIcon(icon, size = IconSize.Size24)
                }
                Text(text = label.text, maxLines = 1, style = LocalTypography.current.bodyStrong)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ChipGroup(state: ChipGroupState, modifier: Modifier = Modifier) {
        // Chips wrap onto a new line when a row is full, with 8 dp between chips and between
        // lines.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ChipGroupItems(state)
        }
    }

    @Composable
    fun ReviewsLoading(modifier: Modifier) {
        // Three item placeholders below the summary placeholder stand in for the list during the
        // first load.
        Column(modifier = modifier) {
            ReviewsSummaryPlaceholder()
            ReviewItemPlaceholder()
            ReviewItemPlaceholder()
            ReviewItemPlaceholder()
        }
    }

    @Composable
    fun TotalPriceRow(state: TotalPriceState) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The label takes weight 1f, so it fills the remaining width and pushes the price to
            // the end; the price keeps its natural width.
            AppText(
                state.label,
                Modifier
                    .weight(1f)
                    .padding(end = Spacing.spacingXs)
                    .testTag("TOTAL_PRICE_TAG_TEST"),
                style = LocalTypography.current.price,
            )
            AppText(state.price, style = LocalTypography.current.price)
        }
    }

    /**
     * Applies every field of the state on each call, so a reused view is reset, except for text
     * and icon. Those are set only when non-null and otherwise keep their previous values.
     */
    fun RevolveButtonView.bind(state: ButtonState, debounceClicks: Boolean) {
        val view = this
        view.isEnabled = state.enabled
        view.setLoadingState(state.loadingState)
        // GONE also removes the button from layout, unlike INVISIBLE.
        view.visibility = if (state.visible) View.VISIBLE else View.GONE
        state.text?.let { text ->
            view.setText(text)
        }
        state.icon?.let { icon ->
            view.setIcon(icon.toInt())
        }
        // Either branch registers a fresh listener each time bind runs, and both invoke
        // state.onClick with this view.
        if (debounceClicks) {
            setDebouncedClickListener(view) { state.onClick(view) }
        } else {
            view.setOnClickListener { state.onClick(view) }
        }
    }

        /**
         * Wraps ReviewsScreenContent in ScreenContainer. Arguments are positional, so their order
         * must match that function's parameters rather than this one's.
         */
        @Composable
        fun ReviewsScreen(
            items: LazyPagingItems<*>,
            title: String,
            uiState: ReviewsUiState,
            summary: ReviewsSummary?,
            headerUiState: ReviewsHeaderUiState,
            onEvent: (ReviewsEvent) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            ScreenContainer {
                ReviewsScreenContent(modifier, title, onEvent, items, uiState, headerUiState, summary)
            }
        }

}

/**
 * Abstract member of the AppUtils class itself that no file calls or implements (LoadState extends AppUtils
 * without it), moved here unchanged. Kept out of the build.
 */
abstract class LostAppUtilsHost {
    /**
     * Declares the one operation subclasses must provide; the class has no state or other members.
     */
    abstract fun attach(target: ScreenTarget, config: ScreenConfig)
}
