/*
 * Runs one of many unrelated UI callbacks, chosen by caseId, and casts target and argument to the
 * types that branch expects. Each invoke call runs exactly one branch. No state is shared beyond
 * the three constructor values, so a mismatched target or argument type fails at its cast, and a
 * caseId not listed throws IllegalArgumentException. The branches cover comment resets, opening
 * links, address-search loads, video state, building an OkHttp client, favorites analytics and
 * removal, the product-customization picker, seller comments, add-to-cart, timestamped names,
 * review visibility, file-upload taps and shake messages.
 */
package app.callbacks4

import analytics.events2.TapEvent
import analytics.product.ProductAnalytics
import analytics.product.ProductScreenEvent
import address3.AddressType
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import brimetix.LoadAddressesContinuation
import app.address5.AccountAddressOrigin
import text.highlight.AddressSuggestion
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import app.analytics8.RecommendationPlacement
import app.cart.ClickedProductContext
import app.catalog.model.PickerItem
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.comments.ChangeEvent
import app.destinations.DestinationEvent
import app.favorites.Favorite
import app.favorites.screen.FavoritesViewModel
import app.favorites.screen.RemoveFavoriteCoroutine
import app.interceptors.DeviceHeadersInterceptor
import app.interceptors.SessionInterceptor
import app.links.LinkHandler
import app.logging.LoggerConfig
import app.market.MarketLink
import app.merchant.Merchant2
import app.model5.VideoUiState
import app.model7.Price2
import app.animation.shape.ComponentHelpers
import app.nav.NavigationHost
import app.navigation.destinations.SellersComment
import app.navigation.destinations.VideoLinkItem
import app.navigationevents.NavigationEvents
import app.payments2.DeviceDataProvider
import app.product.content.ShowMessageCoroutine
import app.review6.ReviewRatingCriterion
import app.review9.AddDocumentUiEvent
import app.reviews.ReviewItemUi
import app.sellercomment.SellerCommentDestination
import app.textinput.CommentEntry
import app.tracking.EventOrigin
import app.ui.compose4.RevolveInputFileUploadState
import app.util8.ComposeHost
import com.google.android.gms.internal.measurement.T1_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import address.search.AddressSearch
import com.google.android.gms.internal.measurement.V1_2
import app.review.content.ReviewSummaryContent
import app.product.content.LoadProductCoroutine
import analytics.events2.ListContext
import app.util8.MessageHost
import app.shakemessages.ShakeMessageType
import app.shake.ShakeState
import app.shake.ShakeReward
import app.core.providers.AppInitializer
import app.cart.ShakeTitles

/**
 * The app cases of the R8 lambda group SwitchCallback that no file constructs (moved out of it,
 * bodies unchanged): comment, link, address search, video, payment client, favorites, picker and
 * product customization, shake, review and document callbacks whose creators are lost or dead.
 * Kept out of the build.
 */
class LostSwitchCallback(
    val target: Any?,
    val caseId: Int,
    val argument: Any?,
) : () -> Any? {
    /**
     * Most branches return Unit. Cases 8, 15, 23 and 24 return values: the result of the V1_2.z0
     * call, the built OkHttpClient, a timestamped string and a Boolean.
     */
    override fun invoke(): Any? = when (caseId) {
        // Resets the comment field. The shared MutableState gets a fresh CommentEntry with empty
        // text first, and only then is the listener called with an empty ChangeEvent, so it runs
        // after the state already holds the reset entry.
        0 -> {
            (argument as MutableState<CommentEntry>).value = CommentEntry("", 6, 0L)
            (target as (ChangeEvent) -> Unit).invoke(ChangeEvent(""))
            Unit
        }
        // The first commit's body of case 1, of another version (a seller comment's video modal);
        // the live case 1 is the home video's.
        1 -> {
            // Sends a video-modal screen event keyed by the comment's listingId through the host.
            // This branch opens no link itself.
            val comment = argument as SellersComment
            val host = target as NavigationHost
            ComponentHelpers.sendScreenEvent(host, VideoModalScreenEvent(listingId = comment.listingId))
            Unit
        }
        // The argument string is opened as a link through the navigation host.
        2 -> {
            (target as NavigationHost).openLink(argument as String)
            Unit
        }
        3 -> {
            // Takes the URL out of the video link item and opens it the same way case 2 does.
            val url = (argument as VideoLinkItem).link.url
            (target as NavigationHost).openLink(url)
            Unit
        }
        // Forwards the address type and origin to V1_2.z0 and returns whatever that call returns.
        8 -> V1_2.z0(target as AddressType, argument as AccountAddressOrigin)
        9 -> {
            val addressSearch = target as AddressSearch
            val suggestion = argument as AddressSuggestion
            // Nothing is launched while a submission is in progress, so taps during a submit start
            // no extra load. Otherwise a coroutine in the view model's scope loads addresses for
            // the chosen suggestion.
            if (!addressSearch.isSubmitting) {
                addressSearch.viewModelScope.launch(block = LoadAddressesContinuation(addressSearch, suggestion))
            }
            Unit
        }
        10 -> {
            // Typed text is wrapped as a suggestion with an empty list and an empty third field,
            // then handled exactly like case 9.
            val suggestion = AddressSuggestion(emptyList(), argument as String, "")
            val addressSearch = target as AddressSearch
            if (!addressSearch.isSubmitting) {
                addressSearch.viewModelScope.launch(block = LoadAddressesContinuation(addressSearch, suggestion))
            }
            Unit
        }
        14 -> {
            val videoState = target as VideoUiState
            // onShown is called on the video state, and that same object is then stored into the
            // MutableState.
            videoState.onShown()
            (argument as MutableState<VideoUiState>).value = videoState
            Unit
        }
        15 -> {
            val deviceDataProvider = target as DeviceDataProvider
            val preferences = argument as T1_2
            val unit = TimeUnit.SECONDS
            // Builds an OkHttp client with 30-second connect, read and write timeouts. Application
            // interceptors run in the order they are added: device headers, then session, then
            // logging. The logger therefore sees each request after the first two interceptors
            // have handled it.
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            builder.writeTimeout(30L, unit)
            builder.addInterceptor(DeviceHeadersInterceptor(deviceDataProvider))
            builder.addInterceptor(SessionInterceptor(deviceDataProvider, preferences))
            val logging = HttpLoggingInterceptor(LoggerConfig(11, deviceDataProvider))
            // BASIC level logs only request lines and response codes, without headers or bodies.
            logging.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(logging)
            builder.build()
        }
        16 -> {
            val viewModel = target as FavoritesViewModel
            val favorite = argument as Favorite
            val origin = EventOrigin(0)
            val placement = RecommendationPlacement.FAVORITES
            // joinToString uses its default ", " separator, so categories [Phones, Tablets] become
            // "Phones, Tablets".
            val categories = favorite.categories.joinToString()
            val offer = favorite.offer
            // Without an offer, listingId falls back to 0, the grade falls back to the favorite's
            // own grade, and the price is built from the favorite's priceAmount with an empty
            // first field.
            val listingId = offer?.listingId ?: 0L
            val grade = offer?.grade ?: favorite.grade
            val price = offer?.price ?: Price2("", favorite.priceAmount)
            val product = ProductAnalytics(
                listingId = listingId,
                productId = favorite.productId,
                model = favorite.title,
                name = favorite.title,
                brand = "",
                price = price,
                category = categories,
                quantity = 1,
                grade = grade,
                position = null,
                placement = placement,
                isFavorite = true,
            )
            ComponentHelpers.sendScreenEvent(viewModel, ProductScreenEvent(origin, product))
            // Removal needs the offer. A favorite without one is still reported to analytics but
            // is not removed here.
            if (offer != null) {
                viewModel.viewModelScope.launch(block = RemoveFavoriteCoroutine(viewModel, favorite, offer))
            }
            Unit
        }
        17 -> {
            // Hands the callback the entry that CommentEntry.copyWithText returns for empty text.
            val entry = CommentEntry.copyWithText(argument as CommentEntry, "")
            (target as (CommentEntry) -> Unit).invoke(entry)
            Unit
        }
        18 -> {
            // A null handler makes this branch a no-op. A link whose url is null opens an empty
            // string.
            val handler = target as LinkHandler?
            if (handler != null) {
                handler.openLink((argument as MarketLink).url ?: "")
            }
            Unit
        }
        19 -> {
            val pickerItem = target as PickerItem
            // Tapping the item that is already selected does nothing. A tap while
            // ClickedProductContext reports the view model as updating is ignored too.
            if (!pickerItem.isSelected) {
                val viewModel = argument as ProductCustomizationViewModel
                if (!ClickedProductContext.isUpdating(viewModel)) {
                    // Loading and the chosen value are set before analytics is sent and before the
                    // refresh is requested.
                    viewModel.isLoading.value = true
                    viewModel.selectedValue.value = pickerItem.value
                    val screenEvent = viewModel.screenEvent
                    if (screenEvent != null) {
                        val tapEvent = pickerItem.tapEvent
                        if (tapEvent != null) {
                            val tapName = AnalyticsParameter(AnalyticsProperty.TAP_NAME, tapEvent)
                            val grade = pickerItem.grade
                            val variant = pickerItem.variant
                            // listOfNotNull drops the grade and variant parameters when the item
                            // lacks them. The whole tap event is sent only when both a screen
                            // event and the item's tapEvent exist.
                            val parameters = listOfNotNull(
                                tapName,
                                AnalyticsParams.category(screenEvent.category),
                                AnalyticsParams.brand(screenEvent.brand),
                                AnalyticsParams.model(screenEvent.model),
                                AnalyticsParams.productId(screenEvent.productId),
                                AnalyticsParams.listingId(screenEvent.listingId),
                                AnalyticsParams.screenName(screenEvent.screenName()),
                                AnalyticsParams.screenType(screenEvent.screenType()),
                                grade?.let { AnalyticsParams.grade(it.value) },
                                variant?.let { AnalyticsParameter(AnalyticsProperty.VARIANT, it) },
                            )
                            ComponentHelpers.sendScreenEvent(viewModel, TapEvent(parameters))
                        }
                    }
                    val price = pickerItem.price
                    // Refreshes using the picked product id and the item's price amount, or null
                    // when the item has no price.
                    viewModel.refreshProduct(pickerItem.productId, price?.amount, null, false)
                }
            }
            Unit
        }
        21 -> {
            val viewModel = target as ProductCustomizationViewModel
            val sellersComment = argument as String
            // Navigates to the seller comment screen, carrying the comment text as its argument.
            val destination = SellerCommentDestination(sellersComment)
            NavigationEvents.send(viewModel, viewModel.navigation, DestinationEvent(destination))
            Unit
        }
        22 -> {
            val viewModel = target as ProductCustomizationViewModel
            val merchant = argument as Merchant2
            // The coroutine runs on the view model's own dispatcher instead of the scope's default
            // one.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = ShowMessageCoroutine(viewModel, merchant))
            Unit
        }
        23 -> {
            val date = Date()
            // Locale.ROOT keeps the digits and pattern the same on every device locale, while the
            // time comes from the default time zone. For example, 14:05:09 produces "..._140509"
            // followed by the argument as a suffix.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(date)
            timestamp + (argument as String)
        }
        // True when a visible lazy-list item's key equals the review's id, meaning the review is
        // currently on screen.
        24 -> (target as ComposeHost).layoutInfo.visibleItems.any { it.key == (argument as ReviewItemUi).id }
        25 -> {
            // The optional action runs only while the upload input is enabled. A null action is
            // skipped.
            if ((target as RevolveInputFileUploadState).isEnabled) {
                (argument as (() -> Unit)?)?.invoke()
            }
            Unit
        }
        28 -> {
            (target as (AddDocumentUiEvent) -> Unit).invoke(AddDocumentUiEvent(argument as ReviewRatingCriterion))
            Unit
        }
        // Kind 11 (the shake screen's long press, moved here unchanged): its one builder,
        // app.compose.animation.RevolveCardPaddedContent, is called by no file.
        11 -> {
            val state = (argument as MutableState<ShakeState>).value
            // A reward state builds the reveal title from the discount amount truncated to Int
            // (for example, 15.9 becomes 15), plus the code, title and subtitle. Any other state
            // shows the error title.
            val message = if (state is ShakeReward) {
                ShakeTitles.revealTitle(
                    ShakeMessageType.ShakeReveal,
                    state.discount.amount.toInt(),
                    state.code,
                    state.title,
                    state.subtitle,
                )
            } else {
                ShakeMessageType.ShakeError.title
            }
            (target as MessageHost).showMessage(message, AppInitializer(24))
            Unit
        }
        // Kind 20 (product customization's add-to-cart tap, moved here unchanged): its one builder,
        // app.checkout.viewmodel.ContentStateMapper, is built only by FlowEmitter, which no file builds.
        20 -> {
            val offer = (argument as ReviewSummaryContent).offer
            val listingId = offer.listingId
            val viewModel = target as ProductCustomizationViewModel
            // Nothing happens while loading is true. A null loading value counts as not loading,
            // because the check is != true.
            if (viewModel.isLoading.value != true) {
                val screenEvent = viewModel.screenEvent
                if (screenEvent != null) {
                    // The list and section position and name are copied from the screen event, so
                    // the product event keeps where the user came from.
                    val listContext = ListContext(
                        screenEvent.listPosition,
                        screenEvent.listName,
                        screenEvent.sectionPosition,
                        screenEvent.sectionName,
                    )
                    // name reuses model, so both fields carry the same text.
                    val event = ProductScreenEvent(
                        screenEvent = screenEvent,
                        listingId = screenEvent.listingId,
                        productId = screenEvent.productId,
                        model = screenEvent.model,
                        name = screenEvent.model,
                        brand = screenEvent.brand,
                        price = screenEvent.price,
                        category = screenEvent.category,
                        grade = screenEvent.grade,
                        seller = screenEvent.seller,
                        listContext = listContext,
                    )
                    ComponentHelpers.sendScreenEvent(viewModel, event)
                }
                // Loads the offer's listing and offer id. This runs even when there is no screen
                // event; only the analytics event is skipped in that case.
                viewModel.viewModelScope.launch(block = LoadProductCoroutine(viewModel, listingId, offer.offerId))
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind")
    }
}
