/*
 * Holds one product record as it comes from the search index and turns it into the app's
 * SearchProductModel through toSearchProduct. kotlinx.serialization decodes it using the JSON keys
 * given in each SerialName. SearchReviewRatingSerializer reads the nested reviewRating object, the
 * VariantFields type reads variant_fields, and list_view arrives as a raw JsonObject. The
 * comparison scores stay strings during decoding and are parsed to numbers only in
 * toSearchProduct, so a score string that is not a number becomes null rather than failing the
 * record. The caller supplies the list position and the query context at conversion time.
 */
package app.search.model

import app.model7.Price2 as Price
import app.promo2.SearchRelatedQuery
import app.promo2.SearchComparisonFeatures
import app.promo2.SearchComparisonScores
import app.promo2.SearchProductColor
import app.promo2.SearchProductVariants
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Under the default Json configuration, a nullable property without a default value, such as
 * title_model, price or list_view, must still be present in the input, possibly as null; only
 * properties with a default may be absent. In toSearchProduct the cleaned or more specific field
 * wins: title_model over title, brand_clean over brand, and category_3 over category_2 over
 * category_1, with an empty string as the last fallback. A null price becomes 0.0 in the record's
 * currency. A score of "8.5" becomes 8.5, while "n/a" becomes null.
 */
@Serializable
data class SearchProductWithComparison(
    @SerialName("id") val _uuid: String,
    @SerialName("jalnerioID") val _legacyId: String,
    @SerialName("title") val _name: String,
    @SerialName("title_model") val _nameModel: String?,
    @SerialName("image1") val _imageUrl: String,
    @SerialName("currency") val _currency: String,
    @SerialName("price") val _price: Double?,
    @SerialName("price_new") val _priceNew: Double?,
    @SerialName("brand") val _brand: String?,
    @SerialName("brand_clean") val _brandClean: String?,
    @SerialName("cat_id") val _catID: Int? = null,
    @SerialName("category_1") val _category1: String?,
    @SerialName("category_2") val _category2: String?,
    @SerialName("category_3") val _category3: String?,
    @SerialName("model") val _model: String? = null,
    @SerialName("model_clean") val _modelClean: String? = null,
    @SerialName("special_offer_type") val _specialOfferType: Int?,
    @SerialName("list_view") val _listViewAttributes: JsonObject?,
    @SerialName("objectID") val _objectId: String,
    @SerialName("listingID") val _listingId: String? = null,
    @SerialName("reviewRating") @Serializable(with = SearchReviewRatingSerializer::class) val _reviewRating: ReviewRating? = null,
    @SerialName("variant_fields") val _variantFields: VariantFields? = null,
    @SerialName("global_score") val globalScore: String? = null,
    @SerialName("life_expectancy_score") val lifeExpectancyScore: String? = null,
    @SerialName("multimedia_score") val multimediaScore: String? = null,
    @SerialName("performances_score") val performancesScore: String? = null,
    @SerialName("screen_quality_score") val screenQualityScore: String? = null,
    @SerialName("camera_score") val cameraScore: String? = null,
    @SerialName("touch_bar") val touchBar: String? = null,
    @SerialName("hdmi_output") val hdmiOutput: String? = null,
    @SerialName("connector") val connector: String? = null,
    @SerialName("face_id") val faceID: String? = null,
    @SerialName("touch_id") val touchID: String? = null,
    @SerialName("ipad_connector") val ipadConnector: String? = null
) {
    // Builds the app model; the related query is attached only when both queryId and indexName are
    // non-null, otherwise it is null.
    fun toSearchProduct(position: Int, queryId: String?, indexName: String?) =
        app.promo2.SearchProductModel(
            uuid = _uuid,
            legacyId = _legacyId,
            name = _nameModel ?: _name,
            imageUrl = _imageUrl,
            price = Price(_price ?: 0.0, _currency),
            priceNew = Price(_priceNew ?: 0.0, _currency),
            brand = _brandClean ?: _brand ?: "",
            model = _modelClean ?: _model ?: "",
            category = _category3 ?: _category2 ?: _category1 ?: "",
            catId = _catID,
            specialOfferType = _specialOfferType,
            dynamicAttributes = _listViewAttributes?.map { (key, value) ->
                key to ((value as? JsonPrimitive)?.content ?: "")
            }?.toMap() ?: emptyMap(),
            objectId = _objectId,
            listingId = _listingId,
            searchRelatedQuery = if (queryId != null && indexName != null) SearchRelatedQuery(queryId, indexName) else null,
            reviewRating = _reviewRating?.let {
                // Copies average and count into the app's own ReviewRating type, and a missing
                // reviewRating stays null. For list_view above, each primitive value keeps its
                // text content, a JSON null becomes the text "null", and nested objects or arrays
                // become empty strings.
                app.bellatix.ReviewRating(
                    average = it.average,
                    count = it.count
                )
            },
            colors = _variantFields?.color?.mapTo(ArrayList()) { SearchProductColor(it.name, it.value) },
            variants = SearchProductVariants(storageValues = _variantFields?.storage),
            position = position,
            comparisonFeatures = SearchComparisonFeatures(
                touchBar = touchBar,
                hdmiOutput = hdmiOutput,
                connector = connector,
                faceID = faceID,
                touchID = touchID,
                ipadConnector = ipadConnector
            ),
            comparisonScores = SearchComparisonScores(
                globalScore = globalScore?.toDoubleOrNull(),
                lifeExpectancyScore = lifeExpectancyScore?.toDoubleOrNull(),
                multimediaScore = multimediaScore?.toDoubleOrNull(),
                performancesScore = performancesScore?.toDoubleOrNull(),
                screenQualityScore = screenQualityScore?.toDoubleOrNull(),
                cameraScore = cameraScore?.toDoubleOrNull()
            )
        )
}
