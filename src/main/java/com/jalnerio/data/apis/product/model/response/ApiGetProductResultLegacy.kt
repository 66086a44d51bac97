/*
 * Holds the legacy product-detail response as Moshi parses it and turns it into the domain Product
 * through mapToDomain. Brand and category are read from the nested trackingDetails, not from
 * top-level fields. Price, condition type, category type and promo codes are each converted by
 * their own mapToDomain.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.Carrier
import app.catalog.model.CompatibleCarrier
import app.catalog.model.Product
import app.catalog.model.ProductCategory
import app.catalog.model.ProductPicture
import app.device3.ItemCondition
import app.mapper.DomainMappable
import app.bellatix.Visibility as PromoCodeVisibility
import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.entities.CompatibleCarrierLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys with a default (model, subTitleElements, images, tags, includedServiceOffers,
 * showVerifiedRefurbished) may be missing from the JSON and fall back to that default. Any other
 * non-null property that is missing or null makes Moshi throw during parsing.
 */
@JsonClass(generateAdapter = true)
data class ApiGetProductResultLegacy(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: ItemCondition,
    @Json(name = "legacyId")
    val legacyId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "model")
    val titleModel: String = "",
    @Json(name = "subTitleElements")
    val subtitleElements: List<String> = emptyList(),
    @Json(name = "priceWhenNew")
    val priceWhenNew: ApiPrice,
    @Json(name = "isSwapEligible")
    val isSwapEligible: Boolean,
    @Json(name = "images")
    val images: List<ImageResultLegacy> = emptyList(),
    @Json(name = "carrier")
    val compatibleCarrier: CompatibleCarrierLegacy?,
    @Json(name = "trackingDetails")
    val trackingDetails: ApiTrackingDetailsResultLegacy,
    @Json(name = "tags")
    val tags: List<String> = emptyList(),
    @Json(name = "eWaste")
    val electronicWaste: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "includedServiceOffers")
    val includedServiceOffers: ApiProductIncludedServiceOffers? = null,
    @Json(name = "showVerifiedRefurbished")
    val showVerifiedRefurbished: Boolean? = false,
) : DomainMappable<Product> {

    /**
     * Promo codes become null when includedServiceOffers or its list is absent, and null entries
     * in the list are dropped. A missing or null showVerifiedRefurbished maps to false.
     */
    override fun mapToDomain(): Product = Product(
        id = id,
        legacyId = legacyId,
        brand = trackingDetails.brand,
        category = ProductCategory(
            name = trackingDetails.category3Name,
            type = trackingDetails.category3MarketplaceCategoryID.mapToDomain()
        ),
        description = description,
        electronicWaste = electronicWaste,
        productPictures = images.map {
            // Keeps the source order and count of images, so an empty or missing images key gives
            // an empty picture list.
            ProductPicture(
                url = it.url,
                alt = it.alt
            )
        },
        priceWhenNew = priceWhenNew.mapToDomain(),
        title = title,
        modelName = titleModel,
        subtitleElements = subtitleElements,
        carrier = compatibleCarrier?.run {
            // Runs only when a carrier object is present, otherwise the carrier is null. Matching
            // is exact and case-sensitive, so "AT&T" gives ATT but "ATT" or "at&t" falls to OTHER.
            CompatibleCarrier(
                carrier = when (name) {
                    "AT&T" -> Carrier.ATT
                    "T-Mobile" -> Carrier.T_MOBILE
                    "Sprint" -> Carrier.SPRINT
                    "Verizon" -> Carrier.VERIZON
                    else -> Carrier.OTHER
                },
                carrierLocked = locked
            )
        },
        partnerPromoCodes = includedServiceOffers
            ?.partnerPromoCodes
            ?.mapNotNull { it?.mapToDomain() }
            ?.filter { it.partnerName == PromoCodeVisibility.VISIBLE },
        showVerifiedRefurbished = showVerifiedRefurbished ?: false,
        productType = type.mapToDomain()
    )
}
