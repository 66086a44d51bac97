package app.cart.util

import app.merchant.Merchant2 as Merchant
import app.model7.Grade
import app.parcel2.PaymentResultInsurance
import app.parcel2.PaymentResultProduct
import app.parcel2.PaymentResultShipping
import app.parcel2.PaymentResultWarranty
import app.parcel2.PaymentSearchRelatedQuery
import com.jalnerio.data.apis.payment.model.response.paymentResult.ApiOrder

/** The payment result's order mapping (toPaymentResult maps each order through it). */
object Extensions {

    /**
     * One purchased line per order line of [order]; the merchant and order id are the order's, the
     * merchant's average rate comes from its reviews.
     */
    fun toOrderLines(order: ApiOrder): List<PaymentResultProduct> = order.orderlines.map { line ->
        val product = line.product
        val coverage = line.coverage
        PaymentResultProduct(
            orderId = order.orderId,
            productUUID = product.productUUID,
            productId = product.id,
            listingId = product.listingId,
            picture = product.image,
            name = product.title,
            model = product.model,
            grade = Grade(product.gradeName, product.gradeId),
            brand = product.brand,
            category = product.category,
            color = product.color,
            priceBeforeDiscount = line.priceBeforeDiscount.mapToDomain(),
            priceTax = line.priceSalesTax?.mapToDomain(),
            discount = line.discount.mapToDomain(),
            quantity = line.quantity,
            merchant = Merchant(id = order.merchant.id, name = order.merchant.name, shopUrl = order.merchant.shopUrl),
            merchantAverageRate = order.merchant.reviews.averageRate,
            shipping = PaymentResultShipping(line.shipping.carrierName, line.shipping.deliveryDelay, line.priceShipping.mapToDomain()),
            // Guess: the warranty price is the jalnerio warranty's; the merchant warranty gives only its days.
            warranty = coverage?.let {
                PaymentResultWarranty(it.merchantWarranty?.duration, it.jalnerioWarranty?.duration, it.jalnerioWarranty?.price?.mapToDomain())
            },
            // Guess: an insurance is labelled with its offer title.
            insurances = coverage?.insurancePolicies?.mapTo(ArrayList()) {
                PaymentResultInsurance(label = it.offerTitle, price = it.price.mapToDomain(), isMonthly = it.isMonthly, id = it.id)
            },
            searchRelatedQuery = line.paymentSearchRelatedQuery?.let {
                PaymentSearchRelatedQuery(it.queryId, it.indexName, it.objectID)
            },
            partnerPromoCode = line.partnerPromoCode?.mapToDomain(),
        )
    }
}
