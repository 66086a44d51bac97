package app.search.model

import app.model7.Price2 as Price
import app.promo2.AlgoliaQueryData
import app.promo2.SearchComparisonFeatures
import app.promo2.SearchComparisonScores
import app.promo2.SearchProductColor
import app.promo2.SearchProductVariants
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Wire shape of one search hit. Only the technical-specification fields and the listing id, model,
 * category id, rating and variant carry defaults, so a JSON object missing any other field fails
 * to decode.
 */
@Serializable
data class SearchProductWithComparison(
    @SerialName("uuid") val _uuid: String,
    @SerialName("reconditionedProductId") val _legacyId: String,
    @SerialName("name") val _name: String,
    @SerialName("_nameModel") val _nameModel: String?,
    @SerialName("imageUrl") val _imageUrl: String,
    @SerialName("currency") val _currency: String,
    @SerialName("price_new") val _price: Double?,
    @SerialName("price_min") val _priceNew: Double?,
    @SerialName("brand") val _brand: String?,
    @SerialName("brandClean") val _brandClean: String?,
    @SerialName("catID") val _catID: Int? = null,
    @SerialName("category1") val _category1: String?,
    @SerialName("category2") val _category2: String?,
    @SerialName("category3") val _category3: String?,
    @SerialName("model") val _model: String? = null,
    @SerialName("modelClean") val _modelClean: String? = null,
    @SerialName("specialOfferType") val _specialOfferType: Int?,
    @SerialName("listViewAttributes") val _listViewAttributes: JsonObject?,
    @SerialName("objectID") val _objectId: String,
    @SerialName("algoliaListingID") val _listingId: String? = null,
    @SerialName("reviewRating") val _reviewRating: SearchReviewRating? = null,
    @SerialName("variant") val _variantFields: VariantFields? = null,
    @SerialName("TechnicalSpecificationsMarketing_GlobalScore") val globalScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_LifeExpectancyScore") val lifeExpectancyScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_MultimediaScore") val multimediaScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_PerformancesScore") val performancesScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_ScreenQualityScore") val screenQualityScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_CameraScore") val cameraScore: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_TouchBar") val touchBar: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_HdmiOutput") val hdmiOutput: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_Connector") val connector: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_FaceID") val faceID: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_TouchID") val touchID: String? = null,
    @SerialName("TechnicalSpecificationsMarketing_IpadConnector") val ipadConnector: String? = null
) {
    // Builds the app model; the query data is attached only when both queryId and indexName are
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
            categoryId = _catID,
            specialOfferType = _specialOfferType,
            listViewAttributes = _listViewAttributes?.map { (key, value) ->
                key to ((value as? JsonPrimitive)?.content ?: "")
            }?.toMap() ?: emptyMap(),
            objectId = _objectId,
            algoliaListingId = _listingId,
            algoliaQueryData = if (queryId != null && indexName != null) AlgoliaQueryData(queryId, indexName) else null,
            reviewRating = _reviewRating?.let {
                app.bellatix.ReviewRating(
                    average = it.average,
                    count = it.count
                )
            },
            colors = _variantFields?.color?.map { SearchProductColor(it.name, it.value) },
            variants = SearchProductVariants(capacity = _variantFields?.storage),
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
