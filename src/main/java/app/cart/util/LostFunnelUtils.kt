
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
import app.parcel2.ActivationBlocker as PaymentMethodError
import app.parcel2.PaymentMethodResult
import app.parcel2.PaymentOutcome as PaymentResult
import app.parcel2.PaymentSuccess
import app.parcel2.SwapDetail
import paymentlabels.PaymentMethodLabels
import paymentmethods2.PaymentMethodGroup
import app.res2.DrawableIds as PaymentDrawables
import playservices.PlayServicesClient
import apioptions.NoApiOptions
import apisettings.ClientSettings
import productinfo.PromotionVisibility
import productinfo.Warranty
import app.promotion.PromotionEventData
import app.listing.ProductRecommendation
import recycling.RecyclingFunnelViewModel
import buyback.recycling.RecyclingViewModel
import app.review9.ReviewCollectionViewModel
import app.review6.FileUploadQuestion
import screenlifecycle.ObserveLifecycle
import shake.ShakeActivityViewModel
import shake.ShakeViewModel
import app.resource.ids.IconResourceIds as ShakeDrawables
import app.resources10.StringResourceIds
import tags.TagVariant
import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing
import app.analytics8.FlowOrigin as Journey
import app.analytics8.RecommendationPlacement as ListName
import app.analytics8.OrderEmailType
import tradein.TradeInOffer
import androidx.navigation.NavController
import app.util8.NavigatorName
import app.util8.NavigatorProvider
import app.recycler.ViewHolderFactory
import viewutils.ViewUtils
import kotlin.math.roundToInt

/**
 * Members of the R8-merged catch-all FunnelUtils (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build (lead 06:08 rule).
 */
object LostFunnelUtils {
        @JvmStatic
        fun addressHash(address: AddressData): Int {
            // Combines the same ten fields that isSameAddress compares, so two addresses equal by
            // that method always hash alike. Nullable fields contribute 0 when absent.
            var result = address.timestamp.hashCode()
            result = result * 31 + address.firstName.hashCode()
            result = result * 31 + address.lastName.hashCode()
            result = result * 31 + address.street.hashCode()
            result = result * 31 + (address.addressLine2?.hashCode() ?: 0)
            result = result * 31 + address.city.hashCode()
            result = result * 31 + address.postalCode.hashCode()
            result = result * 31 + address.country.hashCode()
            result = result * 31 + (address.region?.hashCode() ?: 0)
            return result * 31 + (address.state?.hashCode() ?: 0)
        }

        @JvmStatic
        fun isSameAddress(address: AddressData, other: AddressData): Boolean {
            // Field-by-field equality including timestamp, so the same address saved at two
            // different times is not considered the same.
            return address.timestamp == other.timestamp && address.firstName == other.firstName && address.lastName == other.lastName && address.street == other.street && address.addressLine2 == other.addressLine2 && address.city == other.city && address.postalCode == other.postalCode && address.country == other.country && address.region == other.region && address.state == other.state
        }

        @JvmStatic
        fun orderTypeToIndex(type: AddressType): Int {
            return when (type) {
                AddressType.SHIPPING -> 1
                AddressType.SOURCING -> 0
                AddressType.BILLING -> 2
            }
        }

        @JvmStatic
        fun toFunnelOffer(response: BuybackFunnelOfferResponse): FunnelOffer {
            val listing = response.listing
            val listingId = listing.id
            val product = response.product
            val productName = product.name
            val checkups = response.checkups.map { checkup -> FunnelCheckup(checkup.id, checkup.label) }
            val answers = emptyMap<Any, Any>()
            val instructions = response.instructions.map { instruction -> FunnelInstruction(instruction.title, instruction.description) }
            val apiPrice = response.listing.price
            val price = com.jalnerio.data.apis.buyback.model.response.funnel.Price(apiPrice.amount.toDouble(), apiPrice.currency)
            val metadataId = response.metadata.id
            // Answers always start empty and the last field is always an empty string.
            return FunnelOffer(listingId, listing.title, productName, product.imageUrl, price, answers, checkups, instructions, metadataId, "")
        }

        @JvmStatic
        fun getPaymentMethodIndex(group: PaymentMethodGroup): Int {
            // Order of the checks decides the index when a group matches more than one kind;
            // anything unmatched gets 4.
            return if (group.isCard()) 0 else if (group.isWallet()) 1 else if (group.isInstallment()) 2 else if (group.isBankTransfer()) 3 else 4
        }

        @JvmStatic
        fun createCircularLoader(context: Context, color: Int): IndeterminateDrawable<CircularProgressIndicatorSpec> {
            val indicatorSize = context.resources.getDimensionPixelSize(DimenResources.po_button_circularProgressIndicator_size)
            val spec = CircularProgressIndicatorSpec(context, null, 0, 0)
            spec.indicatorSize = indicatorSize
            spec.indicatorColors = intArrayOf(color)
            // No inset and a transparent track, so only the coloured indicator is visible.
            spec.indicatorInset = 0
            spec.trackColor = context.getColor(android.R.color.transparent)
            spec.trackThickness = Dimensions.dpToPx(1, context)
            return IndeterminateDrawable.createCircularDrawable(context, spec)
        }

        // (P3 12:43) moved unchanged from FunnelUtils' companion: no file calls it (the getErrorMessage
        // callers found are other functions of that name).
        @JvmStatic
        fun getErrorMessage(set: Set<AddressFieldError>, error: AddressFieldError, res: Resources, z: Boolean): String? {
            // Returns null when this error is not in the set. Missing-field errors yield a message
            // only when z is true; the other errors always do.
            val found = set.firstOrNull { it == error } ?: return null
            val messageRes = when (found) {
                AddressFieldError.MissingStreet,
                AddressFieldError.MissingCity,
                AddressFieldError.MissingFirstName,
                AddressFieldError.MissingLastName,
                AddressFieldError.MissingPostalCode,
                AddressFieldError.MissingCountry -> if (z) StringResourceIds.form_mandatory_error else null
                AddressFieldError.PostalCodeCountryMismatch -> StringResourceIds.form_postalcode_country_mismatch_error
                AddressFieldError.PhoneDialNumberMismatch -> StringResourceIds.form_phone_dial_number_match_error
                AddressFieldError.InvalidCountry -> StringResourceIds.form_address_invalid_country
            }
            return messageRes?.let { res.getString(it) }
        }

}
