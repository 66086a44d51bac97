package app.util3

import android.app.DownloadManager
import androidx.lifecycle.MutableLiveData
import com.jalnerio.data.apis.product.ProductService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.tracking.EventSink as AnalyticsTracker
import app.analytics.events4.FilterTapEvent as ClearFilterEvent
import app.analytics.events4.FilterTapEvent as SelectFilterEvent // the lost SelectFilterEvent: a filter tap event, as ClearFilterEvent
import app.analytics8.ScreenName as ScreenCategory
import app.facet.Facet
import app.analytics8.AnalyticsProperty as EventKey
import app.params.AnalyticsParameter as EventProperty
import app.analytics8.FlowOrigin as Journey
import app.analytics8.UiActionEvent as TapName
import app.cookies.CookieManagerProvider as CookieProvider
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import dialog2.BottomSheetDialogUi
import dialog2.ViewBindingHolder
import app.screen.BaseScreenHost

/**
 * Utility helpers for the app.
 */
abstract class AppUtils : BaseScreenHost {

    companion object {
        // The caller (TaxIdUpdater) passes its bottom-sheet view model: the header state is the
        // holder's binding, a MutableLiveData<BottomSheetDialogUi> (CheckoutViewModel's _binding).
        fun ViewBindingHolder.updateHeaderButtons(isLoading: Boolean) {
            @Suppress("UNCHECKED_CAST")
            val headerState = binding as MutableLiveData<BottomSheetDialogUi>
            // Nothing happens until header state exists.
            val current = headerState.value ?: return
            headerState.value = current.copy(
                buttons = current.buttons.mapIndexed { index, button ->
                    if (index == 0) {
                        button.copy(
                            config = button.config.copy(
                                isEnabled = true,
                                isLoadingButton = isLoading,
                            ),
                        )
                    } else {
                        button
                    }
                },
            )
        }

        fun AnalyticsTracker.trackClearFilter(isSearchResult: Boolean) {
            val tapName = EventProperty(EventKey.TAP_NAME, TapName.CLEAR_FILTER.value)
            val journey = if (isSearchResult) Journey.SEARCH_RESULT else Journey.FILTER
            val properties = listOf(tapName, EventProperty(EventKey.JOURNEY, journey.value))
            track(ClearFilterEvent(properties))
        }

        // Back from LostAppUtils.kt: PriceRangeViewModel calls it (as trackFilterSelection).
        fun AnalyticsTracker.trackSelectFilter(facet: Facet) {
            // Guess: the lost facet's category is this facet's id (the filter it names); app.facet.Facet
            // has no category.
            val filterCategory = facet.id
            val properties = listOf(
                EventProperty(EventKey.TAP_NAME, TapName.SELECT_FILTER.value),
                EventProperty(EventKey.SCREEN_CATEGORY, ScreenCategory.FILTER.value),
                EventProperty(EventKey.VARIANT, filterCategory),
            )
            track(SelectFilterEvent(properties))
        }
    }
}

// Called as top-level functions (ProductRepositoryImpl, FileDownloader); the service is the receiver
// of the extension calls.
suspend fun ProductService.fetchPickers(
    key: String, firstValue: Int?, secondValue: Int?,
) = getPickers(key, firstValue, secondValue, true)

suspend fun ProductService.fetchPickersLegacy(
    key: String, firstValue: Int?, secondValue: Int?,
) = getPickersLegacy(key, firstValue, secondValue, "enabled")

suspend fun ProductService.fetchProductDetailLegacy(
    ip: String,
    useGlobalIp: Boolean,
) = getProductDetailLegacy(ip, listOf("accessories"), useGlobalIp)

fun DownloadManager.Request.addCookieHeader(cookieManager: CookieProvider, url: String) {
    addRequestHeader("Cookie", cookieManager.getCookie(url))
}

// Enqueueing runs on the IO dispatcher. Any failure other than cancellation is logged and turned
// into null instead of being thrown.
suspend fun enqueueDownload(manager: DownloadManager, request: DownloadManager.Request): Long? =
    runCatching { withContext(Dispatchers.IO) { manager.enqueue(request) } }
        .onFailure { if (it is CancellationException) throw it; BaseLogger.log(LogLevel.ERROR, it) }
        .getOrNull()
