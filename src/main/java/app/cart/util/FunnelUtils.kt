/*
 * Static helpers used across the cart, order, payment and recycling screens to turn domain objects
 * into analytics, list and UI models, and to build payment texts and messages. Most are pure
 * mappers that read only their arguments and return new objects. Two composables host the
 * recycling category screen: one wires a Koin view model to the lifecycle and forwards its events
 * to the funnel view model, the other draws the category cards. The rest inflate a chat date row,
 * read optional JSON strings, update the order-details header in place and format "%s" templates
 * leniently.
 */
package app.cart.util

import androidx.compose.runtime.getValue
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.platform.LocalLifecycleOwner

import cart2.CartItem as CartItemCart2

import cart.CartItem
import cart.Insurance

import revolve.RevolveListItemCard as CategoryCard
import revolve.RevolveListItemCardState as CategoryCardState

import chat.views.TagViewHolder

import ui.binding.MultiViewHolder as TagViewItemBinding

import app.palette.IdResources
import app.palette.LayoutResources


import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
// Guess: the lost RevolveScreen wrapper is the built design system's theme.
import com.google.android.gms.internal.measurement.RevolveComposeTheme as RevolveScreen
import com.google.android.gms.internal.measurement.RevolveText

import dates.DateFormatter

import app.ui.state2.DeviceCategoryUiState

import events.CollectEvents




import app.support6.getPaymentMethodErrorMessage as installmentErrorMessage

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

import app.payment.flow2.OrderDetailsViewModel

import buyback.orderdetails.OrderDetailsHeader

import account.items.AccountOrdersModel
import account.items.OrderPrimaryState

import app.order.OrderStatus
import app.order.BannerTone
import app.order.UserOrderLine

import org.koin.androidx.compose.koinViewModel

import app.parcel2.ActivationBlocker as PaymentMethodError

import paymentlabels.PaymentMethodLabels

import paymentmethods2.PaymentMethodGroup


import app.promotion.PromotionEventData

import app.listing.ProductRecommendation

import recycling.RecyclingFunnelViewModel
// The category screen's view model: the ship-item base, ZenneLiaViewModel for the funnel.
import buyback.recycling.BaseShipItemViewModel as RecyclingViewModel
import buyback.recycling.ZenneLiaViewModel
import recycling.onEvent

import app.review9.ReviewCollectionViewModel
import app.review9.applyFileUploadResult

import app.review6.FileUploadQuestion

import screenlifecycle.ObserveLifecycle


import app.resources10.StringResourceIds

import app.ui.theme4.Tone

import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing

import app.analytics8.FlowOrigin as Journey
import app.analytics8.RecommendationPlacement as ListName
import app.analytics8.OrderEmailType

import androidx.navigation.NavController

import app.recycler.ViewHolderFactory

import viewutils.ViewUtils

import androidx.fragment.app.FragmentActivity
import address3.ShippingAddress as AddressData
import address3.BillingAddress as BillingAddressData
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONObject

abstract class FunnelUtils : ViewHolderFactory {

    abstract fun reset()

    companion object {
        @JvmStatic
        fun setSecureFlag(activity: FragmentActivity) {
            // Passing FLAG_SECURE as both value and mask changes only that bit, leaving the
            // window's other flags as they were; it applies to this activity's window alone.
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        @JvmStatic
        fun toCrossSellProduct(product: ProductRecommendation, position: Int): PromotionEventData {
            val journey = Journey.CART
            val listName = ListName.CROSS_SELL
            // The recommendation carries no colour or merchant, so those stay null.
            return PromotionEventData(
                brand = product.brand,
                productName = product.title,
                productId = product.productId,
                legacyProductId = product.legacyProductId,
                productModel = product.modelName,
                listingId = product.listingId,
                recommendationId = product.recommendationId,
                widgetId = product.widgetId,
                price = product.price,
                variant = product.grade,
                specialOfferType = product.specialOfferType,
                creativeSlot = position + 1,
                journey = journey,
                listName = listName,
                category = product.category,
                color = null,
                merchant = null,
            )
        }

        @JvmStatic
        fun toOrderItems(list: ArrayList<UserOrderLine>): ArrayList<AccountOrdersModel> {
            // mapTo fills a list presized to the input, so the result keeps the input's order and
            // length, and an empty input gives an empty list.
            return list.mapTo(ArrayList(list.size)) { line ->
                // The order's id is the number shown for the line.
                val name = line.orderId.value
                val status = line.state
                // A missing label becomes an empty string, so the status tag always gets text.
                val label = status.label ?: ""
                val state = status.type
                val statusDate = status.date
                // The status date is shown only for refunded or cancelled lines that have one; any
                // other state, or a null date, leaves it null.
                val formattedStatusDate = if ((state == OrderStatus.REFUNDED || state == OrderStatus.CANCELLED) && statusDate != null) {
                    DateFormatter.format(statusDate, 3)
                } else {
                    null
                }
                // A missing tone falls back to the same secondary style as a default tone.
                val variant = when (status.labelStyle) {
                    null -> Tone.SECONDARY
                    BannerTone.SUCCESS -> Tone.SUCCESS
                    BannerTone.WARNING -> Tone.WARNING
                    BannerTone.DANGER -> Tone.DANGER
                    BannerTone.DEFAULT -> Tone.SECONDARY
                }
                val tag = OrderPrimaryState(label, variant, formattedStatusDate)
                // A line without a price keeps a null price rather than a formatted zero.
                val price = line.price?.formatAmount(2, 2)
                // Only lines still on their way (paid, validated, shipped: the order line mapper's
                // estimated states) get the estimated-delivery label; delivered gets its own label;
                // all other states get none.
                val dateLabel = when (state) {
                    // For example, a shipped line gets the estimated-delivery label, a delivered
                    // line the delivered label, and a refunded line no label.
                    OrderStatus.PAID, OrderStatus.VALIDATED, OrderStatus.SHIPPED -> StringResourceIds.my_orders_item_estimated_delivery_max_date
                    OrderStatus.DELIVERED -> StringResourceIds.home_order_status_delivered
                    else -> null
                }
                val deliveryDate = line.delivery?.deliveryDate
                // The delivery date is formatted whenever present, whatever the state, so a
                // cancelled line can carry a date with no date label.
                val formattedDeliveryDate = if (deliveryDate != null) DateFormatter.format(deliveryDate, 3) else null
                // Every state not listed, including cancelled and paid, maps to the confirmation
                // email type.
                // Guess: a validated line is the one being processed (the status set has no
                // processing state).
                val emailType = when (state) {
                    OrderStatus.VALIDATED -> OrderEmailType.ORDER_PROCESSING
                    OrderStatus.SHIPPED -> OrderEmailType.ORDER_SHIPPED
                    OrderStatus.DELIVERED -> OrderEmailType.ORDER_DELIVERED
                    OrderStatus.REFUNDED -> OrderEmailType.ORDER_REFUNDED
                    else -> OrderEmailType.ORDER_CONFIRMED
                }
                // The order number is passed twice, filling two separate fields of the model with
                // the same value.
                AccountOrdersModel(line.id.value, line.imageUrl, name, name, line.title, price, tag, dateLabel, formattedDeliveryDate, emailType)
            }
        }

        // The title is shown above one card per category, in list order; each element is cast to
        // the card state, so a list holding any other type throws ClassCastException while
        // composing.
        @Composable
        @JvmStatic
        fun UiStateContent(uiState: DeviceCategoryUiState, modifier: Modifier, viewModel: RecyclingViewModel) {
            Column(modifier = modifier.padding(horizontal = Spacing.large, vertical = Spacing.small)) {
                RevolveText(uiState.title, style = LocalTypography.current.headline)
                Spacer(Modifier.height(Spacing.large))
                // The categories are the category cards' states (ZenneLiaViewModel fills them); a tap
                // requests the ship item for that category.
                uiState.deviceCategories.forEach { category ->
                    category as CategoryCardState
                    // Guess: the category sent is the card's title (the state holds no other key).
                    CategoryCard(category, onClick = { viewModel.onShipItemRequested(category.title.orEmpty()) })
                }
            }
        }

        @Composable
        @JvmStatic
        fun ZenneLiaNavHost(
            navController: NavController,
            zenneLiaViewModel: RecyclingFunnelViewModel,
            modifier: Modifier = Modifier,
        ) {
            // Lifecycle observation and event collection use the current composition's lifecycle
            // owner, so they stop with the screen that hosts this composable.
            val lifecycleOwner = LocalLifecycleOwner.current
            // Koin returns the same ZenneLiaViewModel across recompositions, scoped to the nearest
            // view-model store owner; it is passed below where the ship-item base type is
            // expected.
            val viewModel = koinViewModel<ZenneLiaViewModel>()
            ObserveLifecycle(lifecycleOwner, viewModel)
            // Navigation happens only here: each event from the category view model is handed,
            // with the nav controller, to the funnel view model's onEvent.
            CollectEvents(viewModel.eventFlow) { event ->
                zenneLiaViewModel.onEvent(event, navController)
            }
            // Reading the collected state inside the theme makes each new UI state recompose the
            // content.
            val uiState = viewModel.uiState.collectAsState()
            RevolveScreen {
                UiStateContent(uiState.value, modifier, viewModel)
            }
        }

        @JvmStatic
        suspend fun hasVisibleOffers(viewModel: ReviewCollectionViewModel, first: String, second: String?): Boolean {
            // With no current step the answer is false; a step without file-upload questions gives
            // true, because all on an empty list is true.
            val pair = viewModel.getCurrentStepWithQuestions() ?: return false
            val questions = pair.second.filterIsInstance<FileUploadQuestion>()
            // Every question's upload result is applied concurrently and all are awaited before
            // checking, so every question is applied even if an earlier one returns false; if any
            // call throws, coroutineScope cancels the rest and rethrows.
            val results = coroutineScope {
                questions.map { question ->
                    async { viewModel.applyFileUploadResult(question, first, second) }
                }.awaitAll()
            }
            return results.all { it }
        }

        @JvmStatic
        fun buildHppDescription(group: PaymentMethodGroup, resources: Resources, titleRes: Int): String {
            val sb = StringBuilder()
            // The two newlines leave a blank line between the title and the description, which
            // names the group's first method.
            sb.append(resources.getString(titleRes))
            sb.append('\n')
            sb.append('\n')
            sb.append(resources.getString(StringResourceIds.payment_methods_modale_hpp_description, PaymentMethodLabels.label(group.firstMethod, resources)))
            return sb.toString()
        }

        @JvmStatic
        fun getPaymentMethodErrorMessage(group: PaymentMethodGroup, res: Resources): String? {
            // Guess: a group is an instalment group when all its methods are wallet methods, the group that
            // PaymentMethodsViewModel shows with the Oney icon (isInstallment exists nowhere).
            val isInstallment = group.allWalletMethods
            val methods = group.methods
            var message: String? = null
            // Both branches read only the first method's error, and methods.first() throws
            // NoSuchElementException for a group with no methods; with no error the result stays
            // null.
            if (isInstallment) {
                val error = methods.first().error
                if (error != null) {
                    message = error.installmentErrorMessage(res, PaymentMethodLabels.label(group.firstMethod, res))
                }
            } else {
                val error = methods.first().error
                if (error != null) {
                    val methodName = PaymentMethodLabels.label(group.firstMethod, res)
                    // Used as an expression, this when must cover every error value, so adding a
                    // new value stops compilation until it gets a message.
                    message = when (error) {
                        PaymentMethodError.NOT_ACTIVATED -> res.getString(StringResourceIds.payment_method_error_not_activated, methodName)
                        PaymentMethodError.MERCHANT_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_merchant_not_valid, methodName)
                        PaymentMethodError.ONE_MERCHANT_IS_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_one_merchant_is_not_valid, methodName)
                        PaymentMethodError.INCOMPATIBLE_MERCHANTS -> res.getString(StringResourceIds.payment_method_error_incompatible_merchants, methodName)
                        PaymentMethodError.PRICE_NOT_ELIGIBLE -> res.getString(StringResourceIds.payment_method_error_price_not_eligible, methodName)
                        PaymentMethodError.INSURANCE_SUBSCRIPTION -> res.getString(StringResourceIds.payment_method_error_insurance_subscription, methodName)
                    }
                }
            }
            return message
        }

        @JvmStatic
        fun toBasketItem(item: CartItemCart2, position: Int): CartItem {
            // The analytics item has no warranty field, so the cart item's warranty is not carried.
            val merchantId = item.merchant.id
            // A null offer list stays null; each offer's payment frequency becomes the text
            // "monthly" or "upfront".
            val insuranceOffers = item.insuranceOffers?.map { offer ->
                val paymentFrequency = if (offer.isMonthly) "monthly" else "upfront"
                Insurance(offer.title, offer.price, offer.isSelected, offer.defaultOffer, paymentFrequency)
            }
            // Only choices of delivery options are listed, each as "id - title - price".
            val shippingOptions = item.options
                .filter { it.isDelivery() }
                .map { it.choices }
                .flatten()
                .map { option -> "${option.id} - ${option.title} - ${option.price.amount.toFloat()}" }
            // The shipping price comes from the first selected choice only, and is null when
            // nothing is selected.
            val shippingPrice = item.getFirstSelectedChoice()?.price
            return CartItem(
                listingId = item.listingId,
                productId = item.productId,
                productModel = item.model,
                productName = item.title,
                category = item.category,
                grade = item.grade,
                brand = item.brand,
                quantity = item.quantity,
                price = item.unitPrice,
                position = position,
                color = item.color,
                merchant = merchantId,
                isAvailable = item.available,
                insurances = insuranceOffers,
                shippingOptions = shippingOptions,
                shippingPrice = shippingPrice,
            )
        }

        @JvmStatic
        fun updateState(viewModel: OrderDetailsViewModel, action: (OrderDetailsHeader) -> OrderDetailsHeader) {
            // MutableStateFlow.update retries when the state changes concurrently, so action may
            // run more than once and should have no side effects; with no header card the state is
            // left as it is.
            viewModel.contentFlow.update { state ->
                val header = state.headerCardState
                if (header != null) state.copy(headerCardState = action(header)) else state
            }
        }

        @JvmStatic
        fun createDateViewHolder(parent: ViewGroup): TagViewHolder {
            // Inflating with attachToRoot false gives the row layout params from the parent
            // without adding it, as the list adds it later.
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_message_date, parent, false)
            val dateTagViewId = IdResources.dateTagView
            // A layout without the tag view throws with the resource's name instead of returning a
            // holder bound to nothing; the root view must be a ConstraintLayout or the cast below
            // throws.
            val dateTagView = ViewUtils.findChildViewById(view, dateTagViewId) as RevolveTagView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(dateTagViewId))
            return TagViewHolder(TagViewItemBinding(view as ConstraintLayout, dateTagView, 1))
        }

        @JvmStatic
        fun optString(key: String, obj: JSONObject): String? {
            // getString turns non-string values such as numbers and booleans into their text; only
            // an absent key gives null.
            return if (obj.has(key)) obj.getString(key) else null
        }

        @JvmStatic
        fun toAddressDomain(address: AddressData): BillingAddressData {
            // The shipping address as billing address: the same fields without the phone.
            return BillingAddressData(
                address.id,
                address.firstName,
                address.lastName,
                address.address1,
                address.address2,
                address.city,
                address.postalCode,
                address.countryIso3166Alpha2,
                address.company,
                address.state,
            )
        }

        // Lenient "%s" formatting: extra arguments are appended in square brackets
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // A null argument prints as "null"; an argument whose toString throws is logged as
                // a warning and printed as "<ClassName@hexIdentityHash threw ExceptionClass>"
                // instead of failing the whole call.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity allows about 16 characters per argument beyond the template, only to
            // avoid regrowing the builder.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Placeholders are filled left to right, one argument each, until arguments or
            // placeholders run out; for example "a %s b %s" with 1, 2, 3 gives "a 1 b 2" so far,
            // with 3 left over.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // The rest of the template is copied as is, so placeholders beyond the last argument
            // stay literal: "a %s b %s" with only 1 gives "a 1 b %s".
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended in square brackets, comma separated, so the earlier
            // example ends as "a 1 b 2 [3]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

    }
}
