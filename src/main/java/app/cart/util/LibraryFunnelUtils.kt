
/*
 * Groups standalone helpers: an exception for unsupported image types, small factories for a Play
 * services client, a shader brush and a Compose view holder, a packet reader that fills a
 * ByteBuffer chunk by chunk, a channel canceller, two option toggles that rewrite an
 * OptionsViewModel's state, and a cached navigator-name lookup. The only shared state is
 * NavigatorProvider.annotationNames, which getNavigatorName both reads and fills. None of the
 * helpers needs to be called in a set order. The two option toggles mirror each other, so checking
 * one side of an item disables the other side.
 */
package app.cart.util

import address.AddressData
import address3.AddressType
import address.BillingAddressData
import amounts.EquivalentAmount
import android.content.Context
import android.content.res.Resources
import android.graphics.Shader
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.resources3.DimenResources
import buttons.ButtonState
import buttonsui.RevolveButton
import buyback.FunnelCheckup
import buyback.FunnelInstruction
import buyback.FunnelOffer
import cart.CartItem as CartItemCart2
import cartui.CartItem
import cartui.InsuranceOfferItem
import categoryui.CategoryCard
import chat.views.TagViewHolder
import chatbinding.TagViewItemBinding
import app.palette.IdResources
import app.palette.LayoutResources
import chunk.ChunkBuffer
import colors.LocalColors
import com.jalnerio.data.apis.buyback.model.response.funnel.BuybackFunnelOfferResponse
import com.jalnerio.data.apis.payment.model.response.paymentResult.ApiPaymentResultResponse
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.bumptech.glide.rememberTextColors
import com.google.android.gms.internal.measurement.RevolveScreen
import com.google.android.gms.internal.measurement.RevolveText
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import composeholder.ComposeViewHolder
import dates.DateFormatter
import app.ui.state2.DeviceCategoryUiState
import events.CollectEvents
import checkout.address.AddressFieldError
import funnelstate.FunnelState
import funnelvm.FunnelViewModel
import gradients.Gradients
import installments.InstallmentErrors
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import options.OptionsUiState
import options.OptionsViewModel
import app.payment.flow2.OrderDetailsViewModel
import buyback.orderdetails.OrderDetailsHeader
import account.items.AccountOrdersModel
import orderlist.OrderStatusTag
import app.order.OrderLineState
import orders.OrderLineTone
import app.order.UserOrderLine
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import packet.Input
import app.parcel2.BmCode
import payment.NoPaymentMethodType
import app.parcel2.PaymentError
import payment.PaymentMethodError
import app.parcel2.PaymentMethodResult
import payment.PaymentResult
import app.parcel2.PaymentSuccess
import app.parcel2.SwapDetail
import paymentlabels.PaymentMethodLabels
import paymentmethods2.PaymentMethodGroup
import paymentres.PaymentDrawables
import playservices.PlayServicesClient
import apioptions.NoApiOptions
import apisettings.ClientSettings
import productinfo.PromotionVisibility
import productinfo.Warranty
import app.promotion.PromotionEventData
import app.listing.ProductRecommendation
import recycling.RecyclingFunnelViewModel
import recycling.RecyclingViewModel
import app.review9.ReviewCollectionViewModel
import app.review6.FileUploadQuestion
import screenlifecycle.ObserveLifecycle
import shake.ShakeActivityViewModel
import shake.ShakeViewModel
import shakeres.ShakeDrawables
import app.resources10.StringResourceIds
import tags.TagVariant
import theme.LocalTypography
import theme.Spacing
import tracking.Journey
import tracking.ListName
import app.analytics8.OrderEmailType
import tradein.TradeInOffer
import app.util8.NavController
import app.util8.NavigatorName
import app.util8.NavigatorProvider
import app.recycler.ViewHolderFactory
import viewutils.ViewUtils
import kotlin.math.roundToInt

/**
 * Members of the R8-merged catch-all FunnelUtils (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryFunnelUtils {

        /**
         * Never returns normally: the message names the rejected type and points to Compose's
         * Image, so callers can treat any call as the end of their path.
         */
        @JvmStatic
        fun throwUnsupportedImage(s: String) {
            val hint = "If you wish to display this $s, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $s. $hint")
        }

        @JvmStatic
        fun createPlayServicesClient(context: Context): PlayServicesClient {
            // Builds the client with the platform API key, no API options and default client
            // settings, so nothing from the caller but the context affects it.
            return PlayServicesClient(context, PlayServicesClient.API, NoApiOptions.INSTANCE, ClientSettings.DEFAULT)
        }

        @JvmStatic
        fun toShaderBrush(shader: Shader): ShaderBrush {
            // Wraps the given Shader in a Compose brush; the shader is not copied here, so later
            // changes to the shader object are seen wherever the brush is drawn.
            return ShaderBrush(shader)
        }

        /**
         * Drains packet chunks into dst until dst is full, and throws EOFException if the packet
         * runs out first; on success the input's head is left at the first unread byte.
         */
        @JvmStatic
        fun readFully(input: Input, dst: ByteBuffer) {
            while (dst.hasRemaining()) {
                var chunk: ChunkBuffer? = input.head()
                // If the head chunk has fewer than 1 readable byte, prepareReadLoop is asked for a
                // chunk holding at least 1; a null result means the packet has no more data.
                if (input.headEndExclusive - input.headPosition < 1) {
                    chunk = input.prepareReadLoop(1, chunk)
                }
                if (chunk == null) {
                    break
                }
                // Compares the room left in dst with the readable bytes in the chunk to decide
                // between a partial read that ends the loop and a whole-chunk read that moves on.
                val remaining = dst.remaining()
                val size = chunk.writePosition - chunk.readPosition
                // Example: dst has 10 bytes free and the chunks hold 6 and 8; the first chunk is
                // read whole (6 ≤ 10), then 4 < 8 takes this branch, so 4 bytes are read and the
                // chunk stays as head.
                if (remaining < size) {
                    Extensions.readFully(chunk, dst, remaining)
                    // The chunk still has unread bytes, so only the head position is updated and
                    // the chunk is not advanced past; the next read resumes inside it.
                    input.headPosition = chunk.readPosition
                    break
                }
                Extensions.readFully(chunk, dst, size)
                // The chunk was read in full, so the input moves on to the following chunk before
                // the loop checks dst again.
                input.ensureNext(chunk)
            }
            // Reached either when dst is full or when the chunks ran out; only the second case
            // leaves bytes remaining, and the message reports how many were missing.
            if (dst.hasRemaining()) {
                throw EOFException("Not enough data in packet to fill buffer: ${dst.remaining()} more bytes required")
            }
        }

        /**
         * Casts to ByteChannel before cancelling, so a ByteReadChannel that is not a ByteChannel
         * makes this throw ClassCastException.
         */
        @JvmStatic
        fun cancelChannel(channel: ByteReadChannel) {
            (channel as ByteChannel).cancel(CancellationException("Channel has been cancelled"))
        }

        /**
         * Sets the first option of the item with this id to checked and makes its second option
         * enabled only when the first is unchecked; nothing happens if the state is not an
         * OptionsUiState or no item has the id.
         */
        @JvmStatic
        fun setFirstOptionChecked(viewModel: OptionsViewModel, id: Long, checked: Boolean) {
            val state = viewModel.uiState?.value as? OptionsUiState ?: return
            val items = state.items.toMutableList()
            // With duplicate ids only the first matching item is changed.
            val item = items.firstOrNull { it.id == id } ?: return
            val index = items.indexOf(item)
            // Removing and re-inserting at the same index replaces the item in place, so the list
            // keeps its order and its size.
            items.remove(item)
            items.add(index, item.copy(first = item.first.copy(isChecked = checked), second = item.second.copy(isEnabled = !checked)))
            // The whole state is pushed back as a copy with the new list; the other fields of the
            // state are carried over unchanged.
            ViewUtils.setState(viewModel, viewModel, state.copy(items = items))
        }

        /**
         * Mirror of setFirstOptionChecked: checks or unchecks the second option and enables the
         * first option only when the second is unchecked, with the same no-op cases for a missing
         * state or id.
         */
        @JvmStatic
        fun setSecondOptionChecked(viewModel: OptionsViewModel, id: Long, checked: Boolean) {
            val state = viewModel.uiState?.value as? OptionsUiState ?: return
            val items = state.items.toMutableList()
            val item = items.firstOrNull { it.id == id } ?: return
            val index = items.indexOf(item)
            items.remove(item)
            val second = item.second.copy(isChecked = checked)
            items.add(index, item.copy(first = item.first.copy(isEnabled = !checked), second = second))
            ViewUtils.setState(viewModel, viewModel, state.copy(items = items))
        }

        /**
         * Returns the navigator name for a class, reading its NavigatorName annotation once and
         * caching the result in NavigatorProvider.annotationNames for later calls.
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val annotationNames = NavigatorProvider.annotationNames
            var name = annotationNames[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // A class with no annotation, or with an empty name, makes require throw
                // IllegalArgumentException naming the class; nothing is cached in that case, so
                // each later call fails again.
                require(name != null && name.length > 0) {
                    "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                }
                annotationNames[navigatorClass] = name
            }
            return name
        }

        /**
         * The ComposeView is created from the parent's context but not added to the parent;
         * attaching it to the view tree is left to the caller.
         */
        @JvmStatic
        fun createComposeViewHolder(parent: ViewGroup): ComposeViewHolder {
            return ComposeViewHolder(ComposeView(parent.context))
        }

}
