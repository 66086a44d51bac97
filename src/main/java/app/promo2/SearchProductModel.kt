/*
 * Holds one product as returned by search: identifiers, display text and image, two prices, brand
 * and category data, free-form attributes, an optional rating, colors and comparison data, plus
 * its place in the result list. Equality, hash and text cover all 21 fields, and the nested search
 * types compare by their own field-by-field equals.
 */
package app.promo2

import app.mapper.DomainModel
import app.model7.Price2
import app.bellatix.ReviewRating

class SearchProductModel(
    val uuid: String,
    val legacyId: String,
    val name: String,
    val imageUrl: String,
    val price: Price2,
    val priceNew: Price2,
    val brand: String,
    val model: String,
    val category: String,
    val catId: Int?,
    val specialOfferType: Int?,
    val dynamicAttributes: Map<String, String>,
    val objectId: String?,
    val listingId: String?,
    val searchRelatedQuery: SearchRelatedQuery?,
    val reviewRating: ReviewRating?,
    val colors: ArrayList<SearchProductColor>?,
    val variants: SearchProductVariants,
    val position: Int,
    val comparisonFeatures: SearchComparisonFeatures?,
    val comparisonScores: SearchComparisonScores?) : DomainModel {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchProductModel) return false

        if (uuid != other.uuid) return false
        if (legacyId != other.legacyId) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (price != other.price) return false
        if (priceNew != other.priceNew) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (category != other.category) return false
        if (catId != other.catId) return false
        if (specialOfferType != other.specialOfferType) return false
        // Map equality ignores entry order, so attributes built in different orders still match.
        if (dynamicAttributes != other.dynamicAttributes) return false
        if (objectId != other.objectId) return false
        if (listingId != other.listingId) return false
        // Matches only when both queryId and indexName match, or when both sides are null.
        if (searchRelatedQuery != other.searchRelatedQuery) return false
        if (reviewRating != other.reviewRating) return false
        // A null list and an empty list are unequal here; non-null lists compare element by
        // element in order.
        if (colors != other.colors) return false
        if (variants != other.variants) return false
        // Position is part of identity, so the same product at two places in the results gives two
        // unequal models.
        if (position != other.position) return false
        if (comparisonFeatures != other.comparisonFeatures) return false
        if (comparisonScores != other.comparisonScores) return false

        return true
    }

    override fun hashCode() : Int {
        // Mixes the 21 fields in the same order as equals with factor 31; null optionals add 0, so
        // models that are equal under equals always hash the same.
        var result = uuid.hashCode()
        result = 31 * result + legacyId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceNew.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + (catId?.hashCode() ?: 0)
        result = 31 * result + (specialOfferType?.hashCode() ?: 0)
        result = 31 * result + dynamicAttributes.hashCode()
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (listingId?.hashCode() ?: 0)
        result = 31 * result + (searchRelatedQuery?.hashCode() ?: 0)
        result = 31 * result + (reviewRating?.hashCode() ?: 0)
        // colors is an ArrayList, so changing its contents after the model is stored in a hash set
        // or used as a map key changes this hash.
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + variants.hashCode()
        // An Int hashes to itself, so position is added directly.
        result = 31 * result + position
        result = 31 * result + (comparisonFeatures?.hashCode() ?: 0)
        result = 31 * result + (comparisonScores?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "SearchProductModel(uuid=$uuid, legacyId=$legacyId, name=$name, imageUrl=$imageUrl, price=$price, priceNew=$priceNew, brand=$brand, model=$model, category=$category, catId=$catId, specialOfferType=$specialOfferType, dynamicAttributes=$dynamicAttributes, objectId=$objectId, listingId=$listingId, searchRelatedQuery=$searchRelatedQuery, reviewRating=$reviewRating, colors=$colors, variants=$variants, position=$position, comparisonFeatures=$comparisonFeatures, comparisonScores=$comparisonScores)"
    }
}
