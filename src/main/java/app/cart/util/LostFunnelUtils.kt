
/*
 * Collects standalone helpers for a cart and trade-in flow: structural hashing and equality of
 * address records, fixed index mappings for address types and payment-method groups, conversion of
 * a buyback API offer into a FunnelOffer, a circular loading drawable, address-field error
 * messages, and Compose UI for a shake-driven trade-in screen. The address hash and equality
 * helpers read the same ten fields, so two records that compare equal also hash equal. In the
 * Compose part, TradeInScreenContent collects moving, shaking and card-position state from a
 * ShakeViewModel and passes it down to AnimatedOfferContent for display. SwipeCardStack's
 * callbacks go back into that view model, and the positions it then exposes are drawn as PhoneCard
 * overlays. Shake detection is started and stopped by a DisposableEffect keyed to the moving flag.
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
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 * + AnimatedOfferContent, SwipeCardStack, TradeInScreenContent, PhoneCard: called only by their own restart lambdas (SlotAdapter default, MultiActionLambda 2, account2.ScreenContentLambda, each with updateChangedFlags(changed | 1)) and by each other.
 */
object LostFunnelUtils {
        /**
         * Folds ten fields into one Int with the usual multiply-by-31 scheme, starting from the
         * timestamp's hash; the three nullable fields add 0 when null. Int arithmetic wraps
         * silently on overflow, so large results are expected. For example, if only the timestamp
         * hashed to 1 and every other field to 0, the result would be 31^9 wrapped to 32 bits.
         */
        @JvmStatic
        fun addressHash(address: AddressData): Int {
            // The timestamp takes part, so two records with identical postal content but different
            // timestamps normally hash differently, matching isSameAddress.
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

        /**
         * Compares the same ten fields as addressHash with Kotlin ==, which handles the nullable
         * addressLine2, region and state without throwing. Because timestamp is included, two
         * otherwise identical addresses saved at different times are not the same.
         */
        @JvmStatic
        fun isSameAddress(address: AddressData, other: AddressData): Boolean {
            return address.timestamp == other.timestamp && address.firstName == other.firstName && address.lastName == other.lastName && address.street == other.street && address.addressLine2 == other.addressLine2 && address.city == other.city && address.postalCode == other.postalCode && address.country == other.country && address.region == other.region && address.state == other.state
        }

        @JvmStatic
        fun orderTypeToIndex(type: AddressType): Int {
            // The when has no else branch, so it must cover every AddressType case and any new
            // case has to be mapped here; the indices are SOURCING 0, SHIPPING 1, BILLING 2, not
            // the order the branches are written in.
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
            // Checkups and instructions are mapped one to one in their original order; an empty
            // list in gives an empty list out.
            val checkups = response.checkups.map { checkup -> FunnelCheckup(checkup.id, checkup.label) }
            // Answers always start empty; none are taken from the response.
            val answers = emptyMap<Any, Any>()
            val instructions = response.instructions.map { instruction -> FunnelInstruction(instruction.title, instruction.description) }
            val apiPrice = response.listing.price
            // The API price is re-wrapped into the funnel Price type: the amount is converted to
            // Double and the currency is passed through as is.
            val price = com.jalnerio.data.apis.buyback.model.response.funnel.Price(apiPrice.amount.toDouble(), apiPrice.currency)
            val metadataId = response.metadata.id
            return FunnelOffer(listingId, listing.title, productName, product.imageUrl, price, answers, checkups, instructions, metadataId, "")
        }

        @JvmStatic
        fun getPaymentMethodIndex(group: PaymentMethodGroup): Int {
            // The predicates are tested in a fixed order and the first that holds wins, so a group
            // that is both a wallet and an installment method gets 1. A group matching none of the
            // four gets 4.
            return if (group.isCard()) 0 else if (group.isWallet()) 1 else if (group.isInstallment()) 2 else if (group.isBankTransfer()) 3 else 4
        }

        @JvmStatic
        fun createCircularLoader(context: Context, color: Int): IndeterminateDrawable<CircularProgressIndicatorSpec> {
            val indicatorSize = context.resources.getDimensionPixelSize(DimenResources.po_button_circularProgressIndicator_size)
            val spec = CircularProgressIndicatorSpec(context, null, 0, 0)
            spec.indicatorSize = indicatorSize
            spec.indicatorColors = intArrayOf(color)
            spec.indicatorInset = 0
            spec.trackColor = context.getColor(android.R.color.transparent)
            // The 1 dp track thickness is converted to pixels for this context's density.
            spec.trackThickness = Dimensions.dpToPx(1, context)
            return IndeterminateDrawable.createCircularDrawable(context, spec)
        }

        // moved unchanged from FunnelUtils' companion: no file calls it (the getErrorMessage
        // callers found are other functions of that name).
        @JvmStatic
        fun getErrorMessage(set: Set<AddressFieldError>, error: AddressFieldError, res: Resources, z: Boolean): String? {
            // firstOrNull with equality is a membership test: it yields error itself when the set
            // contains it, and the function returns null right away otherwise.
            val found = set.firstOrNull { it == error } ?: return null
            val messageRes = when (found) {
                // The missing-field errors only produce a message when z is true; with z false
                // they map to null, so the caller gets null even though the error is in the set.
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
            // The string is loaded only when a resource id was chosen; a null id passes through as
            // a null result.
            return messageRes?.let { res.getString(it) }
        }


        /**
         * Stacks the rotating phone image, title, description and button in a column, and overlays
         * one PhoneCard per recorded position on top. The texts and button fade out while shaking
         * and fade back in when it stops.
         */
        @Composable
        @JvmStatic
        fun AnimatedOfferContent(
            offer: TradeInOffer,
            cardPositions: ImmutableList<Pair<Float, Float>>,
            isAnimatingPhone: Boolean,
            onTradeInAnotherDeviceClick: () -> Unit,
            isShaking: Boolean,
            modifier: Modifier,
            onAnimationDone: () -> Unit,
        ) {
            // Starts fully visible. The keyed LaunchedEffect restarts on each change of isShaking,
            // cancelling any fade still running and animating from the current alpha toward 0 or
            // 1.
            val contentAlpha = remember { Animatable(1f) }
            LaunchedEffect(isShaking) {
                contentAlpha.animateTo(if (isShaking) 0f else 1f)
            }
            // The outer Box lets the PhoneCard overlays draw over the column instead of being laid
            // out inside it.
            Box(modifier = modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(Spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // weight(1f) gives this box all height the button and spacer leave, so the
                    // button stays at the bottom and the phone and texts are centred above it.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            val phonePainter = painterResource(ShakeDrawables.phone_android)
                            val onPhoneAnimationDone = { onAnimationDone() }
                            // Rotation of the phone image around its bottom center
                            val phoneRotation = remember { Animatable(0f) }
                            // The control points (0.65, 0) and (0.35, 1) give a symmetric
                            // ease-in-out: slow start, fast middle, slow end.
                            val phoneEasing = CubicBezierEasing(0.65f, 0f, 0.35f, 1f)
                            // When the flag turns true the phone makes one full turn with the
                            // default tween duration, snaps back to 0 (the same pose, so nothing
                            // jumps) so the next run starts fresh, then reports completion. If the
                            // flag turns false mid-turn the effect is cancelled, onAnimationDone
                            // is not called and the rotation stays at its partial angle.
                            LaunchedEffect(isAnimatingPhone) {
                                if (isAnimatingPhone) {
                                    phoneRotation.animateTo(360f, animationSpec = tween(easing = phoneEasing))
                                    phoneRotation.snapTo(0f)
                                    onPhoneAnimationDone()
                                }
                            }
                            // TransformOrigin(0.5, 1) pivots the rotation on the image's bottom
                            // centre. The 100 by 166 dp size matches the phone size used by
                            // SwipeCardStack and PhoneCard.
                            Image(
                                painter = phonePainter,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(100.dp, 166.dp)
                                    .graphicsLayer(
                                        rotationZ = phoneRotation.value,
                                        transformOrigin = TransformOrigin(0.5f, 1f),
                                    ),
                                contentScale = ContentScale.Fit,
                            )
                            Spacer(Modifier.height(72.dp))
                            RevolveText(
                                offer.title,
                                Modifier.alpha(contentAlpha.value),
                                style = LocalTypography.current.display.copy(fontSize = 28.sp),
                            )
                            Spacer(Modifier.height(Spacing.small))
                            RevolveText(
                                offer.description,
                                Modifier.alpha(contentAlpha.value),
                                colors = rememberTextColors(),
                                textAlign = TextAlign.Center,
                                style = LocalTypography.current.body,
                            )
                            Spacer(Modifier.height(Spacing.medium))
                        }
                    }
                    Spacer(Modifier.height(Spacing.medium))
                    // The button fades with the texts via the same alpha, and its click goes
                    // straight to onTradeInAnotherDeviceClick.
                    RevolveButton(
                        ButtonState.create(offer.buttonLabel, null, false, onTradeInAnotherDeviceClick, 15),
                        Modifier.alpha(contentAlpha.value),
                    )
                }
                // Later positions are drawn after earlier ones at the same zIndex, so the newest
                // card appears on top.
                cardPositions.forEach { position ->
                    PhoneCard(position, Modifier.zIndex(1f))
                }
            }
        }

        /**
         * Emits no UI of its own; it only runs an effect that reports movement state and, on each
         * shake, steps a remembered card offset, vibrates and reports the new position.
         */
        @Composable
        @JvmStatic
        fun SwipeCardStack(
            isShaking: Boolean,
            onMovementStateChange: (Boolean) -> Unit,
            navigateToNextScreen: () -> Unit,
            vibrator: Vibrator,
            onCardPosition: (Pair<Float, Float>) -> Unit,
        ) {
            val density = LocalDensity.current
            val configuration = LocalConfiguration.current
            // Screen and phone sizes are converted to pixels, so the offset and the positions it
            // reports are in pixels, as PhoneCard's offset expects.
            val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
            val phoneWidth = with(density) { 100.dp.toPx() }
            val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
            val phoneHeight = with(density) { 166.dp.toPx() }
            // The start is centred horizontally and a quarter of the spare height down. For
            // example, a 400 by 800 dp screen gives x = (400 − 100) / 2 = 150 dp and y = (800 −
            // 166) / 4 = 158.5 dp, both in pixels.
            val cardOffset = remember {
                mutableStateOf(Offset((screenWidth - phoneWidth) / 2, (screenHeight - phoneHeight) / 4))
            }
            // Random starting direction on each axis
            val directionX = remember { mutableFloatStateOf(if ((0..1).random() == 0) 1f else -1f) }
            // Like directionX, this is chosen once while remembered and never flipped, so each
            // shake steps the card one more phone width and height along the same diagonal; with
            // both signs +1, (150, 158.5) dp becomes (250, 324.5) dp.
            val directionY = remember { mutableFloatStateOf(if ((0..1).random() == 0) 1f else -1f) }
            // The effect also runs on first composition with the initial value, so movement state
            // is reported at once; the card moves once per change to true, not continuously while
            // shaking lasts.
            LaunchedEffect(isShaking) {
                onMovementStateChange(isShaking)
                if (isShaking) {
                    val current = cardOffset.value
                    val x = current.x + directionX.floatValue * phoneWidth
                    val y = current.y + directionY.floatValue * phoneHeight
                    cardOffset.value = Offset(x, y)
                    // A single 50 ms pulse at the device's default amplitude marks each step.
                    vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
                    // The position is reported after the local offset is updated; it reaches the
                    // screen only through the caller, as the overlays are drawn from view-model
                    // state.
                    onCardPosition(x to y)
                }
            }
        }

        /**
         * Collects the view model's three flows. AnimatedOfferContent is shown only when an offer
         * is present, while shake detection and SwipeCardStack run either way.
         */
        @Composable
        @JvmStatic
        fun TradeInScreenContent(
            navigateToNextScreen: () -> Unit,
            onTradeInAnotherDeviceClick: () -> Unit,
            viewModel: ShakeViewModel,
            offer: TradeInOffer?,
            modifier: Modifier,
        ) {
            val context = LocalContext.current
            // The vibrator service is fetched once and kept for the composition's lifetime.
            val vibrator = remember { context.getSystemService(Vibrator::class.java) as Vibrator }
            // The moving flag drives the phone rotation in AnimatedOfferContent, and the view
            // model is told via onAnimationDone when a turn finishes.
            val isMovingState = viewModel.isMoving.collectAsState()
            val cardPositionsState = viewModel.cardPositions.collectAsState()
            val isShakingState = viewModel.isShaking.collectAsState()
            if (offer != null) {
                AnimatedOfferContent(
                    offer,
                    cardPositionsState.value.toImmutableList(),
                    isMovingState.value,
                    onTradeInAnotherDeviceClick,
                    isShakingState.value,
                    modifier,
                    onAnimationDone = { viewModel.onAnimationDone() },
                )
            }
            val isMoving = isMovingState.value
            // Each change of the moving flag runs onDispose first, stopping detection, then starts
            // detection again with the new flag; leaving the composition stops it as well.
            DisposableEffect(isMoving) {
                viewModel.startShakeDetection(context, isMovingState.value)
                onDispose { viewModel.stopShakeDetection(context) }
            }
            // SwipeCardStack's shaking changes go to updateMovementState and its stepped positions
            // to addCardPosition. The overlays come back only through viewModel.cardPositions.
            SwipeCardStack(
                isShakingState.value,
                viewModel::updateMovementState,
                navigateToNextScreen,
                vibrator,
                viewModel::addCardPosition,
            )
        }

        @Composable
        @JvmStatic
        fun PhoneCard(position: Pair<Float, Float>, modifier: Modifier) {
            Image(
                painterResource(ShakeDrawables.phone_android),
                null,
                modifier
                    .offset { IntOffset(position.first.roundToInt(), position.second.roundToInt()) }
                    .size(100.dp, 166.dp),
            )
        }
}
