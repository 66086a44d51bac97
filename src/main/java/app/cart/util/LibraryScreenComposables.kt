
/*
 * Holds independent helpers for drawable loading, JSON model conversion, buffered-input draining,
 * header quoting, timeout selection, colour alpha scaling, LiveData-to-Compose state bridging and
 * one-decimal number formatting. The drawable path runs getThemedDrawable or getDrawableCompat
 * into loadDrawableCompat, which first tries getDrawableFromResources and then falls back to the
 * framework lookup. The only mutable shared state is useVectorDrawables, which loadDrawableCompat
 * turns off for every later call once the first attempt fails with NoClassDefFoundError. The JSON
 * helpers come in pairs that convert null to null, but the array pair treats an empty list
 * differently in each direction.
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
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryScreenComposables {
        /**
         * Volatile so that a reset made on one thread is seen by drawable loads on others; once
         * set false it is never set true again here.
         */
        @Volatile
        @JvmField
        var useVectorDrawables = true

        /**
         * Returns the receiver unless it is NaN, in which case the producer supplies the value;
         * the producer is invoked only in that case.
         */
        fun Float.floatOrDefault(default: FloatProducer): Float {
            return if (isNaN()) default.invoke() else this
        }

        /**
         * Writes the key wrapped in double quotes, with line feed, carriage return and double
         * quote percent-encoded so the value cannot end the quoted string or the header line; for
         * example a"b followed by a line feed becomes "a%22b%0A".
         */
        fun StringBuilder.appendQuotedHeaderValue(key: String) {
            append('"')
            for (character in key) {
                when (character) {
                    '\n' -> append("%0A")
                    '\r' -> append("%0D")
                    '"' -> append("%22")
                    else -> append(character)
                }
            }
            append('"')
        }

        fun z_2.closeChannel() {
            (this as t_2).j(null)
        }

        /**
         * Arguments go to createRoundedDrawable in this order: corner radius as a float, border
         * width in whole pixels, stroke colour resolved from strokeColorRes, then the surface
         * background colour as fill.
         */
        fun createOutlinedBackground(context: Context, strokeColorRes: Int): GradientDrawable {
            return createRoundedDrawable(
                context.resources.getDimensionPixelSize(ProcessOutR.dimen.po_cornerRadius).toFloat(),
                context.resources.getDimensionPixelSize(ProcessOutR.dimen.po_borderWidth),
                context.getColor(strokeColorRes),
                context.getColor(ProcessOutR.color.po_surface_background)
            )
        }

        fun fromJsonOrNull(json: JSONObject?, converter: JsonConverter): JsonModel? {
            return if (json == null) null else converter.fromJson(json)
        }

        /**
         * A null array gives null, an empty array gives an empty list, and entries that are not
         * JSON objects are skipped, so the result can be shorter than the array.
         */
        fun fromJsonArray(array: JSONArray?, converter: JsonConverter): List<JsonModel>? {
            array ?: return null
            val data = ArrayList<JsonModel>()
            for (i in 0 until array.length()) {
                val jsonObject = array.optJSONObject(i) ?: continue
                data.add(converter.fromJson(jsonObject))
            }
            // The list is returned read-only, so callers that try to add or remove items get
            // UnsupportedOperationException.
            return Collections.unmodifiableList(data)
        }

        /**
         * Throws away every byte still buffered or readable from this input, releasing each chunk
         * once it is emptied.
         */
        fun BufferedInput.discardRemaining() {
            // Starting at Long.MAX_VALUE means the limit is never reached in practice; the loop
            // normally ends at the break when no head chunk is available.
            var remaining = Long.MAX_VALUE
            while (remaining != 0L) {
                var current = currentHead()
                if (headEnd - headPosition < 1) {
                    // A head with fewer than 1 readable byte is replaced by whatever
                    // prepareReadHead provides; null ends the loop.
                    current = prepareReadHead(1, current)
                }
                if (current == null) {
                    break
                }
                // minOf is taken as Long before narrowing, so a huge remaining count cannot
                // overflow the Int size; for a chunk with 5 readable bytes, size is 5 and
                // remaining drops by 5.
                val size = minOf((current.writePosition - current.readPosition).toLong(), remaining).toInt()
                current.discard(size)
                headPosition += size
                // Only a fully drained chunk is released; one that still has bytes stays as head.
                if (current.writePosition - current.readPosition == 0) {
                    releaseHead(current)
                }
                remaining -= size
            }
        }

        /**
         * Passes the same context as both arguments, so in loadDrawableCompat an
         * IllegalStateException always has matching package names and is rethrown.
         */
        fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? =
            loadDrawableCompat(context, context, id, theme)

        fun getDrawableCompat(context: Context, drawableCallingContext: Context, id: Int): Drawable? =
            loadDrawableCompat(context, drawableCallingContext, id, null)

        /**
         * The first context is used only for its package name; the drawable itself is always
         * resolved through drawableCallingContext.
         */
        fun loadDrawableCompat(
            context: Context,
            drawableCallingContext: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (useVectorDrawables) {
                    return getDrawableFromResources(drawableCallingContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class turns the AppCompat path off for every later call, not just this
                // one, and this call continues to the framework lookup.
                useVectorDrawables = false
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the caller's own package is rethrown; one raised
                // for another package's context falls back to that context's getDrawable without a
                // theme.
                if (context.packageName == drawableCallingContext.packageName) {
                    throw e
                }
                return drawableCallingContext.getDrawable(id)
            } catch (e: Resources.NotFoundException) {
                // Falls through to the framework lookup below.
            }
            // Without a theme argument, the calling context's own theme is used for the framework
            // lookup.
            val selectedTheme = theme ?: drawableCallingContext.theme
            return drawableCallingContext.resources.getDrawable(id, selectedTheme)
        }

        /**
         * The when covers both call types, so each type reads its matching timeout field; a new
         * CallType value would need a branch here to compile.
         */
        fun TimeoutSettings.timeoutFor(callType: CallType): Long =
            when (callType) {
                CallType.Read -> readTimeout
                CallType.Write -> writeTimeout
            }

        fun getDrawableFromResources(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            var safeContext = context
            if (theme != null) {
                // Wrapping with the theme, and taking the theme's resource configuration, makes
                // AppCompat resolve theme attributes and qualifiers against that theme rather than
                // the plain context's.
                safeContext = ContextThemeWrapper(context, theme).apply {
                    applyOverrideConfiguration(theme.resources.configuration)
                }
            }
            return AppCompatResources.getDrawable(safeContext, id)
        }

        /**
         * Scales the colour's alpha only for a factor below 1 that is not NaN; for example alpha
         * 0.8 with factor 0.5 gives 0.4, while factor 1.2 or NaN returns the colour unchanged.
         */
        fun adjustAlpha(factor: Float, color: Color): Color {
            return if (!factor.isNaN() && factor < 1f) color.copy(alpha = color.alpha * factor) else color
        }

        /**
         * Uses the LiveData's current value as the initial value, so the result is nullable and
         * starts as null until the LiveData has a value.
         */
        @Composable
        fun <T> LiveData<T>.observeCurrentAsState(): State<T?> = observeAsState(value)

        @Composable
        fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
            val lifecycleOwner = LocalLifecycleOwner.current
            // The state is remembered without keys, so it keeps its last value across
            // recompositions; it only changes when the observer registered below delivers a value.
            val state = remember {
                @Suppress("UNCHECKED_CAST")
                mutableStateOf(if (isInitialized) value as R else initial)
            }
            // Keyed on both the LiveData and the lifecycle owner, so replacing either removes the
            // old observer and registers a new one, and leaving composition always removes it.
            DisposableEffect(this, lifecycleOwner) {
                val observer = Observer<T> { state.value = it }
                // Registering with the lifecycle owner means LiveData only delivers values while
                // that owner is at least started.
                observe(lifecycleOwner, observer)
                onDispose { removeObserver(observer) }
            }
            return state
        }

        fun toJsonOrNull(model: JsonModel?, converter: JsonConverter): JSONObject? {
            return if (model == null) null else converter.toJson(model)
        }

        /**
         * Null and empty lists both give null, so an empty list does not survive a round trip
         * through fromJsonArray, which turns an empty array into an empty list.
         */
        fun toJsonArray(list: List<JsonModel>?, converter: JsonConverter): JSONArray? {
            if (list != null && list.isNotEmpty()) {
                val array = JSONArray()
                for (model in list) {
                    array.put(converter.toJson(model))
                }
                return array
            }
            return null
        }

        /**
         * Always throws IllegalArgumentException with the given message.
         */
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * NaN and the infinities are returned as fixed words before any arithmetic, because the
         * scaling and the Int conversion below would not give readable results for them.
         */
        fun formatWithOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0f) "-Infinity" else "Infinity"
            }
            // max(1, 0) is 1, so the factor is 10 and the value is kept to one decimal place.
            val decimals = max(1, 0)
            val factor = 10f.pow(decimals)
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Example: 2.46 scales to 24.6 and truncates to 24; the fraction 0.6 is at least 0.5,
            // so the result is 25 / 10 = 2.5. For -2.46 the difference is -0.6, no increment is
            // made, and the result is -2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * A null date gives null; otherwise the result is the date's milliseconds since the Unix
         * epoch.
         */
        fun toEpochMillis(date: Date?): Long? = date?.time

}
