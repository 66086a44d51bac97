/*
 * Holds one product as Moshi decodes it from JSON, with `@Json` names linking the JSON keys to the
 * properties. `mapToDomain` then turns it into a domain `Product`, taking some fields straight
 * across and building the brand and category from `trackingDetails`.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainMappable
import catalog.ProductType
import com.jalnerio.data.api.product.model.entities.CompatibleCarrier
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import productmodel.Product
import productmodel.ProductCategory

/**
 * Only the properties with default values may be missing from the JSON: model, subtitle elements,
 * images, compatible carriers and tags. The rest must be present.
 */
@JsonClass(generateAdapter = true)
data class ApiGetProductResult(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: ProductType,
    @Json(name = "legacyId") val legacyId: String,
    @Json(name = "title") val title: String,
    @Json(name = "model") val titleModel: String = "",
    @Json(name = "subTitleElements") val subtitleElements: List<String> = emptyList(),
    @Json(name = "priceWhenNew") val priceWhenNew: ApiPrice,
    @Json(name = "isSwapEligible") val isSwapEligible: Boolean,
    @Json(name = "images") val images: List<ImageResult> = emptyList(),
    @Json(name = "compatibleCarriers") val compatibleCarriers: List<CompatibleCarrier> = emptyList(),
    @Json(name = "trackingDetails") val trackingDetails: ApiTrackingDetailsResult,
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "eWaste") val electronicWaste: String,
    @Json(name = "description") val description: String
) : DomainMappable<Product> {
    /**
     * `type`, `isSwapEligible`, `compatibleCarriers` and `tags` are not carried into `Product`.
     * Images are reduced to their URLs, in the same order.
     */
    override fun mapToDomain(): Product = Product(
        productId = id,
        legacyId = legacyId,
        brand = trackingDetails.brand,
        category = ProductCategory(
            label = trackingDetails.category3Name,
            level = trackingDetails.category3MarketplaceCategoryID.mapToDomain()
        ),
        description = description,
        electronicWaste = electronicWaste,
        images = images.map { it.url },
        priceWhenNew = priceWhenNew.mapToDomain(),
        title = title,
        titleModel = titleModel,
        subtitleElements = subtitleElements
    )
}
