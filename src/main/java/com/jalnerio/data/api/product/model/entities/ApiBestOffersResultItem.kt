/*
 * Describes one best-offer entry as parsed from JSON and turns it into the domain BestOffer. The
 * isDisabled flag picks the result. A disabled entry keeps only its grade. An enabled entry needs
 * its id, price, merchant and stock, and draws discount, warranty, tags and shipping delays from
 * the reassurance block.
 */
package com.jalnerio.data.api.product.model.entities

import com.jalnerio.data.api.product.model.response.ApiLink
import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.merchant.Merchant2 as DomainMerchant
import offer.BestOffer

/**
 * reassurance, grade and isDisabled are non-null and have no default, so Moshi requires them in
 * the JSON. The other fields may be absent.
 */
@JsonClass(generateAdapter = true)
internal data class ApiBestOffersResultItem(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "price") val price: ApiPrice? = null,
    @Json(name = "reassurance") val reassurance: ReassuranceResult,
    @Json(name = "backboxGrade") val grade: ApiGrade,
    @Json(name = "isDisabled") val isDisabled: Boolean,
    @Json(name = "isSelectedByDefault") val isSelectedByDefault: Boolean = false,
    @Json(name = "merchant") val merchant: Merchant? = null,
    @Json(name = "link") val link: ApiLink? = null,
    @Json(name = "newBattery") val newBattery: ApiNewBattery? = null,
) : DomainMappable<BestOffer> {

    // region mapper

    override fun mapToDomain(): BestOffer {
        return when (isDisabled) {
            // Disabled offers ignore every field except grade, so a null id, price or merchant is
            // fine here.
            true -> BestOffer.Disabled(
                grade = grade.mapToDomain(),
            )
            // Each requireNotNull throws if id, price, merchant or
            // reassurance.stock.stockForCommonDisplay is null, so an enabled entry without a
            // merchant fails the whole mapping. The discount, shipping, link and battery values
            // stay nullable, and isDisplayed becomes false when there is no discount.
            false -> BestOffer.Enabled(
                id = requireNotNull(id),
                price = requireNotNull(price?.mapToDomain()),
                discountRate = reassurance.discount?.rate,
                isDisplayed = reassurance.discount?.isDisplayed ?: false,
                merchant = requireNotNull(
                    merchant?.let {
                        // The merchant's company becomes the domain name, and its link url becomes
                        // shopUrl.
                        DomainMerchant(
                            id = it.id,
                            name = it.company,
                            shopUrl = it.link.url
                        )
                    }
                ),
                grade = grade.mapToDomain(),
                isGoodDeal = reassurance.isGoodDeal,
                quantity = requireNotNull(reassurance.stock?.stockForCommonDisplay).toInt(),
                warrantyDays = reassurance.defaultWarrantyDelay,
                discountTags = reassurance.tags,
                link = link?.url,
                freeShippingDelayHours = reassurance.shipping?.free?.delayInHours,
                expressShippingDelayHours = reassurance.shipping?.express?.delayInHours,
                newBatteryData = newBattery?.mapToDomain(),
            )
        }
    }

    // endregion
}
