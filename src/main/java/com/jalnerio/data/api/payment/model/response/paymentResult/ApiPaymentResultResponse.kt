/*
 * Holds a payment-result body decoded from JSON and turns it into the domain PaymentResult. The
 * success flag picks the branch. True builds PaymentResult.Success from prices, addresses, the
 * date and a flat list of orderlines. False builds PaymentResult.Failure.Error from the error
 * code, message, payment id and bank code only. ApiPaymentResultResponseJsonAdapter reads and
 * writes this class and matches each property to the JSON key in its @Json annotation, so
 * priceAfterDiscount travels as "amountAfterDiscount".
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.jalnerio.data.api.payment.model.response.entities.ApiPaymentGarbage
import com.jalnerio.data.api.payment.model.response.entities.PaymentMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import mapping.toDomain
import app.merchant.Merchant2 as DomainMerchant
import payment.BmCode
import payment.BmPaymentMethod
import payment.DomainCoverage
import payment.DomainOrderline
import payment.DomainShipping
import payment.InsurancePolicy
import payment.PaymentMethodInfo
import payment.PaymentResult
import java.util.Date

/**
 * Every property except serviceFee must be present and non-null in the JSON, even for a failed
 * payment, because the adapter throws otherwise; serviceFee may be absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class ApiPaymentResultResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "method") val method: PaymentMethod,
    @Json(name = "errorCode") val errorCode: Int,
    @Json(name = "errorMessage") val errorMessage: String,
    @Json(name = "paymentId") val paymentId: String,
    @Json(name = "amountAfterDiscount") val priceAfterDiscount: ApiPrice,
    @Json(name = "garbage") val garbage: ApiPaymentGarbage,
    @Json(name = "commission") val commission: ApiPrice,
    @Json(name = "date") val date: Date,
    @Json(name = "client") val client: ApiClient,
    @Json(name = "serviceFee") val serviceFee: ApiPrice?,
    @Json(name = "orders") val orders: List<ApiOrder>,
    @Json(name = "sourcingOrders") val sourcingOrders: List<ApiSourcingOrder>,
) : DomainMappable<PaymentResult> {

    /**
     * Branches only on success: errorCode and errorMessage are dropped on success, and orders,
     * prices and client are dropped on failure. Orderlines of all orders are flattened in order,
     * so an order with two lines followed by an order with one line gives three DomainOrderline
     * values, each repeating its own order's merchant name, shop URL and average rating.
     */
    override fun mapToDomain(): PaymentResult {
        return if (success) {
            // The payment method is the first of method.toPaymentMethods(), or
            // BmPaymentMethod.Unknown when that list is empty, and the third argument is always
            // null. Coverage is always built, with null durations or price wherever coverage or a
            // warranty is missing, whereas the insurance list is null when coverage or its
            // policies are null. The last argument is true as soon as sourcingOrders holds one
            // entry.
            PaymentResult.Success(
                paymentId,
                PaymentMethodInfo(
                    method.toPaymentMethods().firstOrNull() ?: BmPaymentMethod.Unknown,
                    BmCode(method.resolveBmCode()),
                ),
                null,
                garbage.garbageTotal.toDomain(),
                garbage.garbage.toDomain(),
                commission.mapToDomain(),
                client.shippingAddress?.mapToDomain(),
                client.billingAddress?.mapToDomain(),
                date,
                orders
                    .flatMap { order ->
                        order.orderlines.map { orderline ->
                            DomainOrderline(
                                orderline.product.id,
                                orderline.product.listingId,
                                orderline.product.image,
                                orderline.product.title,
                                orderline.product.gradeName,
                                orderline.priceBeforeDiscount.mapToDomain(),
                                orderline.discount.mapToDomain(),
                                orderline.quantity,
                                order.merchant.let { merchant ->
                                    DomainMerchant(
                                        name = merchant.name,
                                        shopUrl = merchant.shopUrl,
                                    )
                                },
                                order.merchant.reviews.averageRating,
                                orderline.shipping.let { shipping ->
                                    DomainShipping(
                                        carrier = shipping.carrierName,
                                        deliveryDelay = shipping.deliveryDelay,
                                        price = orderline.priceShipping.mapToDomain(),
                                    )
                                },
                                DomainCoverage(
                                    orderline.coverage?.merchantWarranty?.duration,
                                    orderline.coverage?.jalnerioWarranty?.duration,
                                    orderline.coverage?.jalnerioWarranty?.price?.mapToDomain(),
                                ),
                                orderline.coverage?.let { coverage ->
                                    coverage.insurancePolicies?.map { insurancePolicy ->
                                        InsurancePolicy(
                                            title = insurancePolicy.offerTitle,
                                            price = insurancePolicy.price.mapToDomain(),
                                        )
                                    }
                                },
                            )
                        }
                    },
                serviceFee?.mapToDomain(),
                priceAfterDiscount.mapToDomain(),
                sourcingOrders.isNotEmpty(),
            )
        } else {
            // Uses the same method.resolveBmCode() value as the success branch.
            PaymentResult.Failure.Error(
                errorCode,
                errorMessage,
                paymentId,
                BmCode(method.resolveBmCode()),
            )
        }
    }
}
