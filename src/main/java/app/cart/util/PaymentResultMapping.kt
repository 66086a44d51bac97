/*
 * Turns a payment result response into the domain outcome. A successful response becomes
 * PaymentSuccess with order lines, payment method, amounts, addresses and optional extras. Any
 * other response becomes PaymentError, carrying the error code and message. Both branches flatten
 * every order into its order lines and map the total and discounted prices the same way. The
 * private address mappers turn the client's API addresses into domain ones, replacing missing
 * required strings with empty text.
 */
package app.cart.util

import address3.BillingAddress
import address3.ShippingAddress
import amounts.EquivalentAmount
import com.jalnerio.data.apis.core.model.address.BillingAddress as ApiBillingAddress
import com.jalnerio.data.apis.core.model.address.ShippingAddress as ApiShippingAddress
import app.parcel2.BmCode
import app.parcel2.PaymentError
import app.parcel2.PaymentMethodResult
import app.parcel2.PaymentSuccess
import app.parcel2.SwapDetail
import com.jalnerio.data.apis.payment.model.response.paymentResult.ApiPaymentResultResponse
import app.parcel2.UnknownMethod as NoPaymentMethodType
import app.parcel2.PaymentOutcome as PaymentResult
import app.bellatix.Visibility

// Payment result mapping, moved unchanged out of an R8-merged catch-all of this package.

fun toPaymentResult(response: ApiPaymentResultResponse): PaymentResult {
    val isSuccess = response.success
    val netPrice = response.priceAfterDiscount
    val totalPrice = response.amount
    val orders = response.orders
    val paymentMethod = response.method
    if (isSuccess) {
        // Each order may give any number of lines; they are joined in order, so an empty orders
        // list gives an empty list.
        val orderLines = orders.flatMapTo(ArrayList()) { order -> Extensions.toOrderLines(order) }
        val paymentMethodResult = PaymentMethodResult(
            toTypes(paymentMethod).firstOrNull() ?: NoPaymentMethodType,
            BmCode(paymentMethod.bmCode),
            with(ScreenComposables) { paymentMethod.pspCode.toPaymentProvider() },
        )
        val garbage = response.garbage
        val primaryAmount = EquivalentAmount(garbage.garbageTotal.toInt())
        val secondaryAmount = EquivalentAmount(garbage.garbage.toInt())
        val shippingPrice = response.commission.mapToDomain()
        val client = response.client
        // Each address stays null when the client has none; otherwise it goes through the private
        // mapper below.
        val shippingAddress = client.shippingAddress?.toDomain()
        val billingAddress = client.billingAddress?.toDomain()
        val discountPrice = response.serviceFee?.mapToDomain()
        val total = totalPrice.mapToDomain()
        val net = netPrice.mapToDomain()
        // One SwapDetail per sourcing order, kept in response order, with its price mapped to
        // domain form.
        val sourcingOrders = response.sourcingOrders.mapTo(ArrayList()) { order ->
            val price = order.price.mapToDomain()
            SwapDetail(order.id, order.category, order.productName, price)
        }
        val discountCode = response.discountDetails?.token
        val tradeInPrice = response.estimatedTradeInCommission?.mapToDomain()
        // True as soon as one order line's partner promo code has a partner name equal to
        // Visibility.VISIBLE; lines without a promo code never match, and no lines gives false.
        val hasPartnerPromotion = orderLines.firstOrNull {
            it.partnerPromoCode?.partnerName == Visibility.VISIBLE
        } != null
        return PaymentSuccess(
            response.paymentId,
            total,
            net,
            orderLines,
            response.orderId,
            paymentMethodResult,
            primaryAmount,
            secondaryAmount,
            shippingPrice,
            shippingAddress,
            billingAddress,
            response.date,
            discountPrice,
            sourcingOrders,
            discountCode,
            tradeInPrice,
            hasPartnerPromotion,
        )
    }
    // The error branch reads only prices, orders and payment method; addresses, amounts and extras
    // are not read.
    val bmCode = BmCode(paymentMethod.bmCode)
    val orderLines = orders.flatMap { order -> Extensions.toOrderLines(order) }
    val total = totalPrice.mapToDomain()
    val net = netPrice.mapToDomain()
    val pspCode = with(ScreenComposables) { paymentMethod.pspCode.toPaymentProvider() }
    return PaymentError(
        response.paymentId,
        total,
        net,
        orderLines,
        response.errorCode,
        response.errorMessage,
        bmCode,
        pspCode,
    )
}

// The client's addresses in domain form, field for field as the cart's addresses (reverse of
// shipping.toShippingAddress / billing.toBillingAddress).
private fun ApiShippingAddress.toDomain(): ShippingAddress = ShippingAddress(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    address1 = street.orEmpty(),
    address2 = street2,
    city = city.orEmpty(),
    postalCode = postalCode.orEmpty(),
    countryIso3166Alpha2 = country,
    company = company,
    state = stateOrProvince,
    phone = phone.orEmpty(),
    countryDialInCode = countryDialInCode?.toIntOrNull(),
)

/**
 * Same field mapping as the shipping mapper, but a billing address carries no phone or dial-in
 * code.
 */
private fun ApiBillingAddress.toDomain(): BillingAddress = BillingAddress(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    address1 = street.orEmpty(),
    address2 = street2,
    city = city.orEmpty(),
    postalCode = postalCode.orEmpty(),
    countryIso3166Alpha2 = country,
    company = company,
    state = stateOrProvince,
)
