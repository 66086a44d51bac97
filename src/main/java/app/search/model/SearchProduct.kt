package app.search.model

import app.price.Price
import app.promo.model.Storages
import app.rating.Rating
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Only model, modelClean, listingId, reviewRating and variantFields have defaults, so every other
 * field must be present when decoding.
 */
@Serializable
data class SearchProduct(
    val uuid: String,
    val legacyId: String,
    val name: String,
    val nameModel: String?,
    val imageUrl: String,
    val currency: String,
    val price: Double?,
    val priceNew: Double?,
    val brand: String?,
    val brandClean: String?,
    val category1: String?,
    val category2: String?,
    val category3: String?,
    val model: String? = null,
    val modelClean: String? = null,
    val specialOfferType: Int?,
    val listViewAttributes: JsonObject?,
    val objectId: String,
    val listingId: String? = null,
    val reviewRating: ReviewRating? = null,
    val variantFields: VariantFields? = null,
) { companion object }

// helpers
fun SearchProduct.toProduct(
    itemIndex: Int,
    queryId: String?,
    queryIndexName: String?,
): app.promo.model.Product {
    // Converts a search hit to a promo Product. Null prices become 0.0 in the hit's currency, so a
    // missing price is indistinguishable from a free item. Cleaned brand and model win over raw
    // ones, the most specific category wins, and non-primitive listView values become empty
    // strings.
    return app.promo.model.Product(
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
        listView = listViewAttributes?.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: "" } ?: mapOf(),
        topTrade = null,
        objectId = objectId,
        listingId = listingId,
        queryId = if (queryId != null && queryIndexName != null) {
            // Built only when both queryId and queryIndexName are present; either missing drops
            // the whole query reference.
            app.promo.model.RelatedQuery(queryId = queryId, indexName = queryIndexName)
        } else null,
        rating = reviewRating?.let { Rating(average = it.average, count = it.count) },
        colors = variantFields?.colors?.map { app.promo.model.Color(it.name, it.value) },
        storages = Storages(availableItems = variantFields?.storageValues),
        itemIndex = itemIndex,
    )
}
