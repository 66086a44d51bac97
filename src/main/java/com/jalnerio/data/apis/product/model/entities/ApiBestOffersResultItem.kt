/*
 * Holds one best-offer entry decoded by Moshi and maps it to a catalog availability domain model.
 * A disabled offer maps to DisabledAvailability carrying only the grade. Any other offer maps to
 * EnabledAvailability, which requires id, price, merchant and reassurance stock; requireNotNull
 * throws IllegalArgumentException if any of these is absent. Fields with defaults may be missing
 * from the JSON, but reassurance, backboxGrade and isDisabled have none, so the generated adapter
 * fails without them.
 */
package com.jalnerio.data.apis.product.model.entities

import app.catalog.model.DisabledAvailability
import app.catalog.model.EnabledAvailability
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.merchant.Merchant2 as MerchantDomainModel
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.response.ApiLink

@JsonClass(generateAdapter = true)
data class ApiBestOffersResultItem(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "price") val price: ApiPrice? = null,
    @Json(name = "reassurance") val reassurance: ReassuranceResult,
    @Json(name = "backboxGrade") val grade: ApiGrade,
    @Json(name = "isDisabled") val isDisabled: Boolean,
    @Json(name = "isSelectedByDefault") val isSelectedByDefault: Boolean = false,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "merchant") val merchant: Merchant? = null,
    @Json(name = "link") val link: ApiLink? = null,
    @Json(name = "newBattery") val newBattery: ApiNewBattery? = null,
    @Json(name = "publicId") val publicId: String? = null,
) : DomainMappable<DomainModel> {
    /**
     * In the enabled branch, a missing discount gives a null rate and isDiscountDisplayed false.
     * Missing shipping, newBattery or link values pass through as null. Stock comes from
     * stockForCommonDisplay converted with toInt().
     */
    override fun mapToDomain(): DomainModel = when (isDisabled) {
        true -> DisabledAvailability(
            grade = grade.mapToDomain(),
        )

        else -> EnabledAvailability(
            id = requireNotNull(id),
            price = requireNotNull(price?.mapToDomain()),
            discount = reassurance.discount?.rate,
            isDiscountDisplayed = reassurance.discount?.isDisplayed ?: false,
            merchant = requireNotNull(merchant?.let {
                // The domain merchant takes its name from company and its shop URL from link.url,
                // so Merchant must carry a non-null link for this to resolve.
                MerchantDomainModel(
                    id = it.id,
                    name = it.company,
                    shopUrl = it.link.url,
                )
            }),
            grade = grade.mapToDomain(),
            stock = requireNotNull(reassurance.stock?.stockForCommonDisplay).toInt(),
            fallbackUrl = link?.url,
            shippingFreeDelay = reassurance.shipping?.free?.mapToDomain(),
            shippingExpressDelay = reassurance.shipping?.express?.mapToDomain(),
            newBattery = newBattery?.mapToDomain(),
            defaultWarranty = reassurance.defaultWarrantyDelay,
            tags = reassurance.tags,
            isGoodDeal = reassurance.isGoodDeal,
            publicId = publicId,
            comment = comment,
        )
    }
}
