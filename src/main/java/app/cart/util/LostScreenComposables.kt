
/*
 * Builds Compose UI pieces for a trade-in promotion screen, a recycling loading screen, product
 * and cart item cards, a favorites list, and a predictive back handler, plus a suspend helper that
 * turns an address into form fields and helpers that build the step lines of a bank-details modal
 * view model. Route-level composables get a Koin view model, collect its flows with collectAsState
 * and pass the current values down to stateless composables, and user actions travel back up
 * through lambdas. The step-line helpers build either a "required" or a "completed" LineUiState.
 * updateKycState merges such lines into a copy of the view model's current state, and
 * refreshStepStates rebuilds that state with placeholders for missing lines.
 */
package app.cart.util

import app.recycler.ViewHolderFactory
import address3.AddressCoordinates
import address.Coordinates
import address.GeoAddress
import checkout.address.AddressFormInteractor
import addressscreen.AddressForm
import addressscreen.AddressTopBar
import addressscreen.AddressViewModel
import addressstate.AddressUiState
import app.address5.AddressFormFields
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import api.model.ApiPhoneNumberE164
import api.model.Rfc3339
import backhandling.PredictiveBackCallback
import banking.BankingInformation
import borders.cardBorder
import buttons.ButtonState
import buttons.PrimaryButton
import app.buyback5.BuyBackCustomerAddress
import calls.CallType
import calls.TimeoutSettings
import cartitem.AvailableCartItemUiState
import cartitem.CartItemUiEvent
import cartitem.CartItemUiState
import cartitem.UnavailableCartItemUiState
import cartitemui.AvailableCartItemContent
import cartitemui.MoreIcon
import cartitemui.MoreOptionsMenuItems
import cartitemui.PriceLabel
import cartitemui.UnavailableCartItemContent
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress
import com.jalnerio.design.system.widget.file.FileListView
import com.jalnerio.features.address.presentation.model.event.AddressUiEvent
import com.jalnerio.features.ecommerce.filter.base.model.FilterMetadataUiState
import com.google.android.gms.internal.measurement.O1_2
import controls.Dropdown
import controls.LinkRow
import app.resources5.IconResources
import app.resources5.ResourceIds
import faq.faqEntries
import app.favorites.screen.FavoriteItemUiState
import app.favorites.screen.FavoritesUiState
import favoritesui.FavoriteHeartView
import filters.FilterMetadataHolder
import iconsize.IconSize
import io.ktor.utils.io.t_2
import io.ktor.utils.io.z_2
import iobuffers.BufferedInput
import jsonmapping.JsonConverter
import jsonmapping.JsonModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow
import kyc.BuybackMySalesBankDetailsModalViewModel
import app.binding3.BuybackMySalesKycUiState
import kycui.EmptyLineState
import app.binding3.IdentityInformation
import kycui.IdentityLineState
import app.binding3.LineUiState
import landing.SearchLanding
import links.LinkItem
import links.LinkState
import localization.R
import chat.views.MessageViewHolder
import messagingbinding.ItemMessageContentBinding
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import palette.LocalColors
import app.payment.api.ApiPspCode
import payment.PspGroup
import processoutstyle.FieldStyle
import producers.FloatProducer
import promo.TradeInPromoUiState
import promoui.TradeInPromoBody
import promoui.TradeInPromoCta
import app.parcel2.PspCode
import app.ui.state2.LoadingUiState
import recyclingloading.animateLoadingOffset
import recyclingnav.RecyclingDestination
import recyclingvm.RecyclingLoadingViewModel
import rows.SummaryRowState
import screenlifecycle.ScreenLifecycleEffect
import searchlanding.ApiSearchLanding
import shadows.ShadowPosition
import surfaces.surfaceColor
import tokens.Corners
import tokens.LocalTypography
import tokens.Spacing
import tradein.TradeInPromoViewModel
import tradeinui.TradeInPromoBottomBar
import tradeinui.TradeInPromoTopBar
import widgets.ContentCard
import widgets.RemoteImage
import java.util.Collections
import java.util.Date
import kotlin.math.max
import kotlin.math.pow
import messaging.R as MessagingR
import processout.R as ProcessOutR
import recycling.R as RecyclingR

/**
 * Members of the R8-merged catch-all ScreenComposables (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 * + resolveAddressSuspend (only call: its own continuation request.SuspendingRequestState), QuantitySelector (only its restart lambda DispatchFunction 11), AnimatedPrice (callers name AppHelpers.AnimatedPrice).
 */
object LostScreenComposables {
        /**
         * Screen entry for the trade-in promotion. The caller's modifier goes to the body, not to
         * the Scaffold, and the Scaffold's content padding is handed to the body so its content is
         * not drawn under the top or bottom bar. Each slot lambda reads uiState.value on its own,
         * so a new state value reaches the bar that reads it.
         */
        @Composable
        fun TradeInPromoScreen(
            onCloseClick: () -> Unit,
            onStartTradeInFlow: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // koinViewModel resolves against the nearest ViewModelStoreOwner, so recompositions
            // get the same instance back instead of a new view model.
            val viewModel = koinViewModel<TradeInPromoViewModel>()
            // The State object is kept rather than its value, so the reads happen inside the slot
            // lambdas below.
            val uiState = viewModel.uiState.collectAsState()
            // Ties the view model to the current lifecycle owner for as long as this screen is
            // composed.
            ScreenLifecycleEffect(LocalLifecycleOwner.current, viewModel)
            Scaffold(
                topBar = { TradeInPromoTopBar(uiState.value, onCloseClick) },
                bottomBar = { TradeInPromoBottomBar(onStartTradeInFlow, uiState.value) },
                content = { padding -> TradeInPromoBody(modifier, uiState.value, padding) }
            )
        }

        /**
         * Stacks a full-width image from the drawable id in uiState.image, then the title and the
         * description, both centered. Only the outer column takes the caller's modifier plus xl
         * horizontal padding, and every child starts from a fresh Modifier.
         */
        @Composable
        fun TradeInPromoHeader(uiState: TradeInPromoUiState, modifier: Modifier) {
            Column(modifier = modifier.padding(horizontal = Spacing.xl)) {
                Spacer(Modifier.height(Spacing.xl))
                // contentDescription is null, so accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(uiState.image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                Spacer(Modifier.height(Spacing.sm))
                O1_2.d(
                    text = uiState.title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.heading
                )
                Spacer(Modifier.height(Spacing.sm))
                O1_2.d(
                    text = uiState.description,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body
                )
            }
        }

        /**
         * Overlays three copies of one painter in a Box, each shifted one layerWidth further left,
         * so that a single offset value slides them all together.
         */
        @Composable
        fun LoadingImageLayers(offset: Animatable<Float, AnimationVector1D>, painter: Painter, layerWidth: Float) {
            Box(modifier = Modifier.fillMaxWidth()) {
                for (index in listOf(0, 1, 2)) {
                    // x = offset − index·layerWidth, used as dp. With layerWidth 360 and offset
                    // 120 the copies sit at 120, −240 and −600, so copy 1 fills the gap that opens
                    // to the left of copy 0 as the offset grows.
                    val x = offset.value - index * layerWidth
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().offset(x = x.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        /**
         * Centers the sliding image strip above the loading texts. screenWidth is passed on as the
         * layer width, so neighbouring copies are exactly one screen width apart.
         */
        @Composable
        fun RecyclingLoadingContent(
            offset: Animatable<Float, AnimationVector1D>,
            painter: Painter,
            screenWidth: Float,
            loadingState: LoadingUiState,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingImageLayers(offset, painter, screenWidth)
                Spacer(Modifier.height(Spacing.xxl))
                LoadingMessage(loadingState)
            }
        }

        /**
         * Creates the animation state and starts the animation, then hands everything to
         * RecyclingLoadingContent.
         */
        @Composable
        fun RecyclingLoadingScreen(loadingState: LoadingUiState, modifier: Modifier) {
            val painter = painterResource(RecyclingR.drawable.pic_recycling_loading)
            // The screen width in dp as a Float. It is also the distance between the image copies,
            // so the animation and the layout use the same unit.
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            // remember keeps one Animatable across recompositions, so the running animation is not
            // reset when this composable recomposes.
            val offset = remember { Animatable(0f) }
            // The Unit key starts the animation once, when the screen enters composition. A later
            // loadingState passed to this composable does not restart it, so the animation keeps
            // the state it started with.
            LaunchedEffect(Unit) {
                animateLoadingOffset(offset, screenWidth, loadingState)
            }
            RecyclingLoadingContent(offset, painter, screenWidth, loadingState, modifier)
        }

        /**
         * Wraps Coil's AsyncImage with the loader from LocalImageLoader, center-crop scaling, full
         * alpha, no color filter and low filter quality. The image has no content description.
         */
        @Composable
        fun CroppedAsyncImage(request: ImageRequest, modifier: Modifier) {
            AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = LocalImageLoader.current,
                modifier = modifier,
                transform = AsyncImagePainter.DefaultTransform,
                onState = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                alpha = 1f,
                colorFilter = null,
                filterQuality = FilterQuality.Low
            )
        }

        /**
         * Lays out a 60dp remote image, a text column that takes the remaining width, and the
         * overflow menu at the trailing edge.
         */
        @Composable
        fun ProductSummary(
            imageUrl: String,
            title: String,
            details: ImmutableList<String>,
            modifier: Modifier,
            label: String? = null,
            onMoreClick: () -> Unit
        ) {
            // The gap between the image and the text block comes from
            // Arrangement.spacedBy(Spacing.xs).
            Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                RemoteImage(url = imageUrl, modifier = Modifier.size(60.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) makes the text column take all leftover width, which pushes the
                    // menu to the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        // With a null label, both the label text and the spacer under it are
                        // skipped, so the title moves to the top.
                        if (label != null) {
                            O1_2.d(
                                text = label,
                                color = com.bumptech.glide.d_2.P(),
                                style = LocalTypography.current.bodyBold
                            )
                            Spacer(Modifier.size(Spacing.xs))
                        }
                        O1_2.d(text = title, style = LocalTypography.current.bodyBold)
                        // One line is added per detail string. An empty list leaves only the
                        // title.
                        for (detail in details) {
                            O1_2.d(
                                text = detail,
                                color = com.bumptech.glide.d_2.W(),
                                style = LocalTypography.current.bodySmall
                            )
                        }
                    }
                    // onMoreClick is not run when the icon is tapped. It is passed to the menu,
                    // which gives it to its items.
                    MoreOptionsMenu(onClick = onMoreClick)
                }
            }
        }

        /**
         * Keeps the open/closed flag in local remembered state. Tapping the icon opens the menu
         * and a dismiss request closes it.
         */
        @Composable
        fun MoreOptionsMenu(modifier: Modifier = Modifier, onClick: () -> Unit) {
            // This state lives only in this composition, so two menus never share an open flag.
            val expanded = remember { mutableStateOf(false) }
            Box(modifier = modifier) {
                IconButton(
                    onClick = { expanded.value = true },
                    modifier = Modifier.size(24.dp),
                    content = { MoreIcon() }
                )
                // The menu gets its own menu background with square corners. Because the popup is
                // not focusable, it does not receive key events such as the back button.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier.background(LocalColors.current.background.menu, RectangleShape),
                    properties = PopupProperties(focusable = false),
                    content = { MoreOptionsMenuItems(onClick, expanded) }
                )
            }
        }

        /**
         * Puts the trade-in call-to-action inside a container with its shadow at the bottom
         * position.
         */
        @Composable
        fun TradeInPromoFooter(
            uiState: TradeInPromoUiState,
            onStartTradeInFlow: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The container adds navigation-bar padding itself, while the caller's modifier goes
            // only to the CTA inside it.
            ShadowedContainer(
                modifier = Modifier.navigationBarsPadding(),
                position = ShadowPosition.BOTTOM
            ) {
                TradeInPromoCta(uiState, onStartTradeInFlow, modifier)
            }
        }

        /**
         * Joins the recycling loading view model to navigation. It shows the loading screen and
         * moves to the confirmation destination when the view model publishes a navigation target.
         */
        @Composable
        fun RecyclingLoadingRoute(navController: NavController, modifier: Modifier = Modifier) {
            val viewModel = koinViewModel<RecyclingLoadingViewModel>()
            val loadingState = viewModel.loadingState.collectAsState()
            // The navigation value is read right here, so this whole route recomposes each time
            // the navigation flow emits.
            val navigation = viewModel.navigation.collectAsState().value
            // Navigates once for each new non-null navigation value. The
            // loading screen is still composed underneath.
            if (navigation != null) LaunchedEffect(navigation) {
                // The route is built from the Confirmation destination plus the target's routeId,
                // title and subtitle. If this route leaves composition and enters it again while
                // the same non-null value is still held, the effect starts again and navigates
                // again.
                navController.navigate(
                    buildRoute(RecyclingDestination.Confirmation, navigation.routeId, navigation.title, navigation.subtitle)
                )
            }
            // loadingState.value is read on every recomposition of this route and passed down as a
            // plain value.
            RecyclingLoadingScreen(loadingState.value, modifier)
        }

        /**
         * Shows the title, subtitle and caption from loadingState as centered, full-width texts.
         * The subtitle has a small gap above it and the caption a larger gap.
         */
        @Composable
        fun LoadingMessage(loadingState: LoadingUiState) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.lg)) {
                // The centering comes from copying the typography style with TextAlign.Center, not
                // from a textAlign argument.
                O1_2.d(
                    text = loadingState.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.heading.copy(textAlign = TextAlign.Center)
                )
                Spacer(Modifier.height(Spacing.sm))
                O1_2.d(
                    text = loadingState.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.body.copy(textAlign = TextAlign.Center)
                )
                Spacer(Modifier.height(Spacing.lg))
                O1_2.d(
                    text = loadingState.caption,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.body.copy(textAlign = TextAlign.Center)
                )
            }
        }

        /**
         * Registers one back callback with the activity's back dispatcher. It keeps that callback
         * pointed at the newest onBack lambda and coroutine scope, and toggles whether it is
         * enabled.
         */
        @Composable
        fun PredictiveBackHandler(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
            // rememberUpdatedState keeps the latest onBack lambda without creating the callback
            // again when the caller passes a new lambda.
            val currentOnBack by rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // The callback is created only once per composition, starting with the enabled value
            // of the first composition.
            val backCallback = remember {
                PredictiveBackCallback(enabled).apply {
                    this.onBackScope = onBackScope
                    this.currentOnBack = currentOnBack
                }
            }
            // This remember block is used for its side effect. When currentOnBack or the scope
            // changes, its body runs again and re-points the existing callback at the new values.
            remember(currentOnBack, onBackScope) {
                backCallback.currentOnBack = currentOnBack
                backCallback.onBackScope = onBackScope
            }
            // isEnabled is set after composition and again only when enabled changes.
            LaunchedEffect(enabled) {
                backCallback.isEnabled = enabled
            }
            // Throws IllegalStateException with this message if no dispatcher owner is in the
            // composition. The handler cannot work outside such a host.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
            // Registering with a LifecycleOwner makes the dispatcher deliver events only while
            // that lifecycle is at least started. If the owner or the dispatcher changes, the
            // callback is removed and added again.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                // Removing the callback on dispose stops it from handling back events after this
                // composable leaves the screen.
                onDispose { backCallback.remove() }
            }
        }

        /**
         * Places the quantity selector and the price, spaced evenly and centered vertically. The
         * price is shown or hidden through state.isPriceVisible.
         */
        @Composable
        fun AvailableCartItemFooter(
            state: AvailableCartItemUiState,
            onQuantityChange: (Int) -> Unit,
            modifier: Modifier
        ) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The quantity chosen in the selector is passed straight to onQuantityChange. The
                // selector has already dropped picks equal to the current quantity.
                QuantitySelector(state.quantity, state.quantityValues, { quantity -> onQuantityChange(quantity) })
                AnimatedPrice(state.price, state.isPriceVisible)
            }
        }

        /**
         * Shows a title that fills the free width on the start side and a tappable action text at
         * the end, in link style.
         */
        @Composable
        fun SectionHeader(title: String, actionText: String, onActionClick: () -> Unit, modifier: Modifier) {
            Row(
                modifier = modifier.fillMaxWidth().padding(vertical = Spacing.sm),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // weight(1f) lets a long title take the space and keeps the action text at its
                // natural width.
                O1_2.d(
                    text = title.toString(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.bodySmall
                )
                O1_2.d(
                    text = actionText.toString(),
                    modifier = Modifier.clickable { onActionClick() },
                    style = LocalTypography.current.link
                )
            }
        }

        /**
         * Turns a LinkItem into the LinkState that LinkRow expects. A tap on the row calls
         * item.onClick.
         */
        @Composable
        fun LinkItemRow(item: LinkItem, modifier: Modifier) {
            // A new LinkState is built on each recomposition from the item's current label and
            // icon.
            val state = LinkState(text = item.label.toString(), icon = item.icon)
            LinkRow(
                state,
                modifier.fillMaxWidth().padding(vertical = Spacing.xs),
                { item.onClick() }
            )
        }

        /**
         * Gives the FAQ entries a full-size lazy column. The faqEntries extension adds the list's
         * items to the column's scope.
         */
        @Composable
        fun FaqList(items: PersistentList<*>, modifier: Modifier) {
            LazyColumn(modifier = modifier.fillMaxSize()) {
                faqEntries(items)
            }
        }


        /**
         * Lays out a tappable title with a 16-size action icon on the left and a value on the far
         * right.
         */
        @Composable
        fun SummaryRow(state: SummaryRowState) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Only the inner row holding the title and the icon is clickable. The value on the
                // right does not respond to taps.
                Row(modifier = Modifier.clickable { state.onClick() }) {
                    O1_2.d(
                        text = state.title,
                        modifier = Modifier.padding(end = Spacing.xs),
                        color = com.bumptech.glide.d_2.W(),
                        style = LocalTypography.current.bodySmall
                    )
                    Icon(
                        painter = painterResource(IconResources.ic_row_action),
                        contentDescription = null,
                        modifier = Modifier.size(IconSize.Size16.size),
                        tint = LocalColors.current.icon.primary
                    )
                }
                // The weighted spacer takes all free width, which pushes the value to the trailing
                // edge.
                Spacer(Modifier.weight(1f))
                O1_2.d(
                    text = state.value,
                    color = com.bumptech.glide.d_2.W(),
                    style = LocalTypography.current.bodySmall
                )
            }
        }

        /**
         * Shows a count line above a lazy list of favorite items. The test tags let UI tests find
         * the count and the list.
         */
        @Composable
        fun FavoritesList(uiState: FavoritesUiState, modifier: Modifier = Modifier) {
            Column(modifier = modifier.padding(horizontal = Spacing.xl)) {
                // The item count picks the plural form and also fills the number in the text. With
                // 1 item the "one" form is used, and with 3 the "other" form is used in English.
                val quantityString = pluralStringResource(
                    R.plurals.favorites_active_state_item,
                    uiState.items.size,
                    uiState.items.size
                )
                O1_2.d(
                    text = quantityString,
                    modifier = Modifier.padding(vertical = Spacing.md).testTag("FAVORITES_LIST_COUNT_TAG"),
                    color = com.bumptech.glide.d_2.W(),
                    style = LocalTypography.current.body
                )
                LazyColumn(modifier = Modifier.fillMaxSize().testTag("FAVORITES_LIST_TAG")) {
                    // No key is given, so list items are identified by their position.
                    items(uiState.items) { item -> FavoriteItem(item) }
                }
            }
        }

        /**
         * Shows one favorite product: an optional 88dp image and, beside it, a column of title,
         * optional subtitle, grade, battery note, price and action buttons.
         */
        @Composable
        fun FavoriteItem(item: FavoriteItemUiState) {
            Row(modifier = Modifier.padding(Spacing.xl)) {
                // The nullable properties are copied into locals so Kotlin can smart-cast them to
                // non-null inside the if blocks.
                val imageUrl = item.imageUrl
                if (imageUrl != null) {
                    RemoteImage(
                        url = imageUrl,
                        modifier = Modifier.size(88.dp).testTag("FAVORITES_ITEM_IMAGE_SCREEN_TAG"),
                        contentScale = ContentScale.Fit
                    )
                }
                Column(modifier = Modifier.padding(start = Spacing.md)) {
                    O1_2.d(
                        text = item.title,
                        modifier = Modifier.testTag("FAVORITES_ITEM_TITLE_SCREEN_TAG"),
                        color = com.bumptech.glide.d_2.R(),
                        maxLines = 2,
                        style = LocalTypography.current.bodyBold
                    )
                    // A blank subtitle, such as an empty string or one made only of spaces, is
                    // left out instead of taking up an empty line.
                    if (!item.subtitle.isBlank()) {
                        O1_2.d(
                            text = item.subtitle,
                            modifier = Modifier.testTag("FAVORITES_ITEM_SUBTITLE_SCREEN_TAG"),
                            color = com.bumptech.glide.d_2.R(),
                            maxLines = 2,
                            style = LocalTypography.current.bodySmall
                        )
                    }
                    val grade = item.grade
                    if (grade != null) {
                        O1_2.d(
                            text = grade,
                            modifier = Modifier.testTag("FAVORITES_ITEM_GRADE_SCREEN_TAG"),
                            color = com.bumptech.glide.d_2.R(),
                            style = LocalTypography.current.bodySmall
                        )
                    }
                    // The new-battery note is a fixed string resource, shown only when
                    // hasNewBattery is true.
                    if (item.hasNewBattery) {
                        O1_2.d(
                            text = stringResource(R.string.favorites_page_product_new_battery),
                            modifier = Modifier.testTag("FAVORITES_ITEM_GRADE_SCREEN_TAG"),
                            color = com.bumptech.glide.d_2.R(),
                            style = LocalTypography.current.bodySmall
                        )
                    }
                    val price = item.price
                    if (price != null) {
                        // The price text comes from price.format(2, 2).
                        O1_2.d(
                            text = price.format(2, 2),
                            modifier = Modifier.testTag("FAVORITES_ITEM_PRICE_SCREEN_TAG"),
                            color = com.bumptech.glide.d_2.R(),
                            style = LocalTypography.current.bodyBold
                        )
                    }
                    FavoriteItemActions(item)
                }
            }
        }

        /**
         * Shows an add-to-cart button when the item offers one, and always shows a 48dp heart view
         * at the end of the row.
         */
        @Composable
        fun FavoriteItemActions(item: FavoriteItemUiState) {
            Row(modifier = Modifier.padding(top = Spacing.md).fillMaxSize()) {
                // With no add-to-cart action, a weighted spacer takes the button's place so the
                // heart stays at the trailing edge.
                if (item.addToCart == null) {
                    Spacer(Modifier.weight(1f))
                } else {
                    // isLoading and onClick come straight from the item, so the button's loading
                    // state follows the item state.
                    PrimaryButton(
                        ButtonState(
                            text = stringResource(R.string.favorites_add_to_cart_button),
                            isLoading = item.isAddToCartLoading,
                            onClick = item.onAddToCartClick
                        ),
                        Modifier
                            .weight(1f)
                            .padding(end = Spacing.sm)
                            .testTag("FAVORITES_ITEM_CART_SCREEN_TAG")
                    )
                }
                // The factory creates the FavoriteHeartView once. update binds the current item
                // after creation and again when a recomposition brings a new item. Taps are caught
                // by the Compose clickable modifier around the view.
                AndroidView(
                    factory = { context -> FavoriteHeartView(context) },
                    modifier = Modifier
                        .size(48.dp)
                        .clickable(onClick = item.onFavoriteClick)
                        .testTag("FAVORITES_ITEM_HEART_SCREEN_TAG"),
                    update = { view -> view.bind(item) }
                )
            }
        }

        // moved unchanged from ScreenComposables' companion: no file calls CartItem (no file outside
        // these parts knows CartItemUiState / AvailableCartItemUiState / UnavailableCartItemUiState); the other two are
        // called only by CartItem.
        @Composable
        fun AvailableCartItem(
            state: AvailableCartItemUiState,
            onClick: () -> Unit,
            onQuantityChange: (Int) -> Unit,
            onSimilarClick: () -> Unit,
            onProductClick: () -> Unit,
            onRemoveClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The card uses the default surface colour and medium corners. The arguments to
            // AvailableCartItemContent are positional, so their order has to match its parameter
            // order.
            ContentCard(
                modifier = modifier,
                containerColor = surfaceColor(LocalColors.current.background.surfaceDefault),
                cornerRadius = Corners.medium
            ) {
                AvailableCartItemContent(onClick, state, onRemoveClick, onQuantityChange, onProductClick, onSimilarClick)
            }
        }

        /**
         * Chooses the card by state subtype and turns each card callback into a CartItemUiEvent
         * for the single onUiEvent sink. Card clicks are no-ops.
         */
        @Composable
        fun CartItem(state: CartItemUiState, modifier: Modifier, onUiEvent: (CartItemUiEvent) -> Unit) {
            when (state) {
                is AvailableCartItemUiState -> AvailableCartItem(
                    state = state,
                    onClick = {},
                    onQuantityChange = { quantity -> onUiEvent(CartItemUiEvent.QuantityChanged(state, quantity)) },
                    onSimilarClick = { onUiEvent(CartItemUiEvent.OpenSimilar) },
                    onProductClick = { onUiEvent(CartItemUiEvent.OpenProduct(state)) },
                    onRemoveClick = { onUiEvent(CartItemUiEvent.Remove(state)) },
                    modifier = modifier
                )
                is UnavailableCartItemUiState -> UnavailableCartItem(
                    state = state,
                    onClick = {},
                    onRemoveClick = { onUiEvent(CartItemUiEvent.RemoveUnavailable(state)) },
                    modifier = modifier
                )
            }
        }

        @Composable
        fun UnavailableCartItem(
            state: UnavailableCartItemUiState,
            onClick: () -> Unit,
            onRemoveClick: () -> Unit,
            modifier: Modifier
        ) {
            // Same card as an available item, plus a border of width 1 in the low default border
            // colour to set it apart.
            ContentCard(
                modifier = modifier,
                containerColor = surfaceColor(LocalColors.current.background.surfaceDefault),
                cornerRadius = Corners.medium,
                border = cardBorder(1, LocalColors.current.border.defaultLow)
            ) {
                UnavailableCartItemContent(onClick, state, onRemoveClick)
            }
        }

        suspend fun AddressFormInteractor.resolveAddressSuspend(address: AddressCoordinates): AddressFormFields {
            // Reads the country list. The chosen country code and its index below both use the
            // first country whose code matches, or the first country if none matches.
            val countries = countryRepository.getCountries()
            // An address without a selectable country falls back to the first available one.
            val countryCode = countries.firstOrNull { it.code == address.country }?.code ?: countries.first().code
            // The states are loaded for the chosen country, not for address.country, so states and
            // country stay consistent after the fallback.
            val states = getStates(countryCode)
            val firstName = address.firstName
            val lastName = address.lastName
            // A null company or second street line becomes "", so the form fields get strings
            // instead of nulls.
            val company = address.company ?: ""
            val city = address.city
            val postalCode = address.postalCode
            // Only a GeoAddress carries latitude and longitude. Other addresses give null
            // coordinates.
            val coordinates = (address as? GeoAddress)?.let { Coordinates(it.latitude, it.longitude) }
            val street = address.street
            val street2 = address.street2 ?: ""
            // Maps −1 (no match) to 0, which lines up with the countryCode fallback above.
            val countryIndex = countries.indexOfFirst { it.code == address.country }.let { if (it == -1) 0 else it }
            val isFeatureEnabled = featureFlagRepository.get().isEnabled
            // A state code that is not in the loaded list maps to index 0 when the fields are
            // built below. Example: state "XX" missing from states gives index 0.
            val stateIndex = states.indexOfFirst { it.code == address.state }
            // AddressFormFields is built with positional arguments, so the order must match its
            // constructor.
            return AddressFormFields(
                firstName,
                lastName,
                company,
                coordinates,
                street,
                street2,
                city,
                postalCode,
                countries,
                countryIndex,
                states,
                if (stateIndex == -1) 0 else stateIndex,
                isFeatureEnabled
            )
        }

        /**
         * Adapts a Dropdown to quantity changes and reports only selections that differ from the
         * current one.
         */
        @Composable
        fun QuantitySelector(
            selectedQuantity: Int,
            quantityValues: ImmutableList<String>,
            onQuantityChange: (Int) -> Unit
        ) {
            Dropdown(
                quantityValues,
                selectedQuantity,
                { quantity -> if (quantity != selectedQuantity) onQuantityChange(quantity) },
                null,
                null,
                false,
                false,
                null
            )
        }

        /**
         * Puts the price label in a VisibilityContainer driven by isVisible.
         */
        @Composable
        fun AnimatedPrice(price: String, isVisible: Boolean) {
            VisibilityContainer(visible = isVisible) {
                PriceLabel(price)
            }
        }

        // Moved from ScreenComposables: the KYC lines of another version (lost kyc.BuybackMySalesBankDetailsModalViewModel); their callers (buyback.bankdetails) are off the web.
        fun BuybackMySalesBankDetailsModalViewModel.birthdateSection(birthdate: Date?): LineUiState =
            if (birthdate != null) {
                // A known birthdate gives the completed line. Both branches use the same title and
                // click handler, so only the status icons and subtitle differ.
                completedStepItem(
                    title = R.string.buyback_my_sales_bank_details_modal_personal_info_title,
                    onClick = ::onUserClickOnBirthdate
                )
            } else {
                // A null birthdate gives the required line, which carries the "required" subtitle
                // and danger tint.
                requiredStepItem(
                    title = R.string.buyback_my_sales_bank_details_modal_personal_info_title,
                    onClick = ::onUserClickOnBirthdate
                )
            }

        /**
         * Builds a pending step line: the "required" subtitle and the check icon are tinted with
         * the danger colour, and the icons are the "required" ones. Every required KYC line in
         * this object is built here.
         */
        fun requiredStepItem(
            title: Int,
            onClick: () -> Unit
        ): LineUiState =
            LineUiState(
                title = title,
                subTitle = R.string.buyback_my_sales_bank_details_modal_intro_step_required_label,
                subTitleTintColor = ResourceIds.text_static_danger_hi,
                checkIcon = IconResources.ic_required,
                checkIconTintColor = ResourceIds.text_static_danger_hi,
                actionIcon = IconResources.ic_action_required,
                clickAction = onClick
            )

        /**
         * Builds a finished step line: no subtitle, success-tinted check icon and "completed"
         * action icon. subTitleTintColor is not passed, so LineUiState's own default applies.
         */
        fun completedStepItem(title: Int, onClick: () -> Unit): LineUiState =
            LineUiState(
                title = title,
                subTitle = null,
                checkIcon = IconResources.ic_completed,
                checkIconTintColor = ResourceIds.text_static_success_hi,
                actionIcon = IconResources.ic_action_completed,
                clickAction = onClick
            )

        /**
         * Merges new step lines into a copy of the view model's current state. Each non-null
         * argument replaces one line, and each null argument leaves its line unchanged.
         */
        fun BuybackMySalesBankDetailsModalViewModel.updateKycState(
            bankingInformationState: BankingInformation? = null,
            documentIdentityState: IdentityInformation? = null,
            socialSecurityNumberState: String? = null,
            birthdateSection: LineUiState? = null
        ) {
            // If state.value is null, newState stays null through every ?.copy below, and nothing
            // is pushed at the end.
            var newState = state.value?.copy()
            if (bankingInformationState != null) {
                newState = newState?.copy(
                    bankingLineUiState = if (fields.isProbablyTextFor(bankingInformationState)) {
                        completedStepItem(
                            title = R.string.buyback_my_sales_bank_details_modal_intro_step_bank_title,
                            onClick = ::onUserClickOnBankingInformation
                        )
                    } else {
                        requiredStepItem(
                            title = R.string.buyback_my_sales_bank_details_modal_intro_step_bank_title,
                            onClick = ::onUserClickOnBankingInformation
                        )
                    }
                )
            }
            if (documentIdentityState != null) {
                newState = newState?.copy(
                    identityLineUiState = when {
                        documentIdentityState.documents?.isApproved == true -> {
                            completedStepItem(
                                title = R.string.buyback_my_sales_bank_details_modal_identity_title,
                                onClick = ::onUserClickOnIdentityDocuments
                            )
                        }
                        !documentIdentityState.isRequired -> {
                            // The neutral line has a "not required" subtitle and no check icon,
                            // but it still uses the "required" action icon and opens the identity
                            // documents.
                            LineUiState(
                                title = R.string.buyback_my_sales_bank_details_modal_identity_title,
                                subTitle = R.string.buyback_my_sales_bank_details_modal_intro_step_not_required_label,
                                checkIcon = null,
                                actionIcon = IconResources.ic_action_required,
                                clickAction = ::onUserClickOnIdentityDocuments
                            )
                        }
                        else -> {
                            requiredStepItem(
                                title = R.string.buyback_my_sales_bank_details_modal_identity_title,
                                onClick = ::onUserClickOnIdentityDocuments
                            )
                        }
                    }
                )
            }
            if (socialSecurityNumberState != null) {
                newState = newState?.copy(
                    ssnLineUiState = if (socialSecurityNumberState.isEmpty()) {
                        requiredStepItem(
                            title = R.string.buyback_my_sales_bank_details_modal_ssn_title,
                            onClick = ::onUserClickOnSocialSecurityNumber
                        )
                    } else {
                        completedStepItem(
                            title = R.string.buyback_my_sales_bank_details_modal_ssn_title,
                            onClick = ::onUserClickOnSocialSecurityNumber
                        )
                    }
                )
            }
            if (birthdateSection != null) {
                // The birthdate line is taken as given, since birthdateSection has already chosen
                // between required and completed.
                newState = newState?.copy(
                    birthdateLineUiState = birthdateSection
                )
            }
            if (newState != null) {
                // Passes the view model twice, together with the merged state, to i5.e_2.j. This
                // is reached only when a current state existed.
                i5.e_2.j(this, this, newState)
            }
        }

        /**
         * Rebuilds the whole KYC state from the current lines. Unlike updateKycState, it pushes a
         * state even when state.value is null, in which case every line becomes EmptyLineState.
         */
        fun BuybackMySalesBankDetailsModalViewModel.refreshStepStates() {
            val bankDetails = state.value?.bankingLineUiState ?: EmptyLineState
            val identityDocuments = state.value?.identityLineUiState ?: EmptyLineState
            val birthdate = state.value?.birthdateLineUiState ?: EmptyLineState

            // When the SSN step is hidden, the SSN line is replaced by IdentityLineState whatever
            // line is currently stored.
            val socialSecurityNumber = if (isSsnVisible) {
                state.value?.ssnLineUiState ?: EmptyLineState
            } else {
                IdentityLineState
            }

            // Passes the view model twice, together with the rebuilt state, to i5.e_2.j. Only the
            // four lines are set explicitly.
            i5.e_2.j(
                this,
                this,
                BuybackMySalesKycUiState(
                    bankingLineUiState = bankDetails,
                    identityLineUiState = identityDocuments,
                    birthdateLineUiState = birthdate,
                    ssnLineUiState = socialSecurityNumber
                )
            )
        }
}
