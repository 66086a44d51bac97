/*
 * Decodes a search hit from JSON and turns it into the app's SearchProductModel. JSON keys differ
 * from property names, so every field carries a SerialName. The data path is: decode the JSON into
 * SearchProduct, then call toProduct with the hit's list position and, if known, the query id and
 * index name. Review ratings use SearchReviewRatingSerializer, and the result is mapped to the
 * ReviewRating type from app.bellatix.
 */
package app.search.model

import app.model7.Price2 as Price
import app.promo2.SearchProductColor
import app.promo2.SearchProductModel
import app.promo2.SearchProductVariants
import app.promo2.SearchRelatedQuery
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Under the default Json configuration, a nullable property with no default (such as price or
 * brand) still needs its key in the JSON, though the value may be null. Only properties with a
 * default of null, such as model, listingID and variant_fields, may be left out entirely.
 */
@Serializable
data class SearchProduct(
    @SerialName("id") val uuid: String,
    @SerialName("jalnerioID") val legacyId: String,
    @SerialName("title") val name: String,
    @SerialName("title_model") val nameModel: String?,
    @SerialName("image1") val imageUrl: String,
    @SerialName("currency") val currency: String,
    @SerialName("price") val price: Double?,
    @SerialName("price_new") val priceNew: Double?,
    @SerialName("brand") val brand: String?,
    @SerialName("brand_clean") val brandClean: String?,
    @SerialName("category_1") val category1: String?,
    @SerialName("category_2") val category2: String?,
    @SerialName("category_3") val category3: String?,
    @SerialName("model") val model: String? = null,
    @SerialName("model_clean") val modelClean: String? = null,
    @SerialName("special_offer_type") val specialOfferType: Int?,
    @SerialName("list_view") val listViewAttributes: JsonObject?,
    @SerialName("objectID") val objectId: String,
    @SerialName("listingID") val listingId: String? = null,
    @SerialName("reviewRating") @Serializable(with = SearchReviewRatingSerializer::class) val reviewRating: ReviewRating? = null,
    @SerialName("variant_fields") val variantFields: VariantFields? = null,
) { companion object }

// helpers
fun SearchProduct.toProduct(
    itemIndex: Int,
    queryId: String?,
    queryIndexName: String?,
): SearchProductModel {
    // Converts a search hit to a SearchProductModel (no comparison data). Null prices become 0.0 in the hit's currency, so a
    // missing price is indistinguishable from a free item. Cleaned brand and model win over raw
    // ones, the most specific category wins, and non-primitive listView values become empty
    // strings.
    return SearchProductModel(
        uuid = uuid,
        legacyId = legacyId,
        name = nameModel ?: name,
        imageUrl = imageUrl,
        priceNew = Price(priceNew ?: 0.0, currency),
        price = Price(price ?: 0.0, currency),
        brand = brandClean ?: brand.orEmpty(),
        model = modelClean ?: model.orEmpty(),
        category = category3 ?: category2 ?: category1.orEmpty(),
        specialOfferType = specialOfferType,
        catId = null,
        dynamicAttributes = listViewAttributes?.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: "" } ?: mapOf(),
        objectId = objectId,
        listingId = listingId,
        searchRelatedQuery = if (queryId != null && queryIndexName != null) {
            // The query link is set only when both queryId and queryIndexName are non-null;
            // queryId "q1" with a null index name gives null. Below, colors is null when variant
            // data is absent, but variants is always an object whose storage values may be null.
            SearchRelatedQuery(queryId = queryId, indexName = queryIndexName)
        } else null,
        reviewRating = reviewRating?.let { app.bellatix.ReviewRating(average = it.average, count = it.count) },
        colors = variantFields?.color?.mapTo(ArrayList()) { SearchProductColor(it.name, it.value) },
        variants = SearchProductVariants(storageValues = variantFields?.storage),
        position = itemIndex,
        comparisonFeatures = null,
        comparisonScores = null,
    )
}
