/*
 * Models one flash-sale deal from JSON, with backboxGrade filling grade. It maps the deal to
 * DomainDeal and hands the nested price and grade to their own mapToDomain.
 */
package com.jalnerio.data.api.flashsales.model

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import deals.DomainDeal

@JsonClass(generateAdapter = true)
internal data class ApiDealResult(
    @Json(name = "brand") val brand: String,
    @Json(name = "discountRate") val discountRate: String,
    @Json(name = "image") val image: String,
    @Json(name = "listingId") val listingId: Long,
    @Json(name = "price") val price: ApiPrice,
    @Json(name = "productId") val productId: Long,
    @Json(name = "stock") val stock: Int,
    @Json(name = "title") val title: String,
    @Json(name = "backboxGrade") val grade: ApiGrade
) : DomainMappable<DomainDeal> {

    /**
     * Named arguments bind each field whatever the constructor order. The seven scalar fields pass
     * through unchanged, while price and grade are converted.
     */
    override fun mapToDomain(): DomainDeal {
        return DomainDeal(
            brand = brand,
            discountRate = discountRate,
            image = image,
            listingId = listingId,
            price = price.mapToDomain(),
            productId = productId,
            stock = stock,
            title = title,
            grade = grade.mapToDomain()
        )
    }
}
