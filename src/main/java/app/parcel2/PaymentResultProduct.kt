/*
 * Describes one product line of a payment result as a Parcelable DomainModel, putting order,
 * listing, pricing, grade, merchant and shipping data in one record alongside optional warranty,
 * insurance, search and promo data.
 */
package app.parcel2

import android.os.Parcelable
import app.mapper.DomainModel
import app.merchant.Merchant2 as Merchant
import app.model7.Grade
import app.model7.Price2 as Price
import app.bellatix.PartnerPromoCode
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Only color, priceTax, warranty, insurances, searchRelatedQuery and partnerPromoCode may be null,
 * and every field's type must be one that Parcelize can write.
 */
@Parcelize
data class PaymentResultProduct(

    val orderId: Long,

    val productUUID: String,

    val productId: String,

    val listingId: Long,

    val picture: String,

    val name: String,

    val model: String,

    val grade: Grade,

    val brand: String,

    val category: String,

    val color: String?,

    val priceBeforeDiscount: Price,

    val priceTax: Price?,

    val discount: Price,

    val quantity: Int,

    val merchant: Merchant,

    val merchantAverageRate: Double,

    val shipping: PaymentResultShipping,

    val warranty: PaymentResultWarranty?,

    val insurances: ArrayList<PaymentResultInsurance>?,

    val searchRelatedQuery: PaymentSearchRelatedQuery?,

    val partnerPromoCode: PartnerPromoCode?

) : Parcelable, DomainModel
