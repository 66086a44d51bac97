/*
 * Declares the Retrofit endpoints for product pages, each a suspend call whose decoded body comes
 * back inside ApiResult and each tagged with the BROWSING feature area. Several calls come in
 * pairs: one path under "product-page/products" and a Legacy counterpart under "mobile-ws" or "bm"
 * that returns an older response type. Path parameters are substituted into the URL. A nullable
 * query parameter passed as null is left out of the request by Retrofit. Defaulted parameters are
 * filled in by Kotlin at the call site, so callers that omit them still send the default value.
 */
package com.jalnerio.data.apis.product

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import com.jalnerio.data.apis.product.model.entities.ApiBestOffersResultItem
import com.jalnerio.data.apis.product.model.response.ApiExcludedAccessories
import com.jalnerio.data.apis.product.model.response.ApiGetProductResult
import com.jalnerio.data.apis.product.model.response.ApiGetProductResultLegacy
import com.jalnerio.data.apis.product.model.response.GetGradeDescriptionsResultItem
import com.jalnerio.data.apis.product.model.response.GetSpecificationsResult
import com.jalnerio.data.apis.product.model.response.GetVariantsResult
import com.jalnerio.data.apis.product.model.response.WarrantyServicesResult
import com.jalnerio.data.apis.product.model.response.faq.FAQResult
import com.jalnerio.data.apis.product.model.response.pickers.ApiPickersResult
import com.jalnerio.data.apis.product.model.response.pickers.ApiServicePickersResult
import com.jalnerio.data.apis.product.model.response.pickers.legacy.ApiPickersResultLegacy

interface ProductService {

    /**
     * withVisiblePartnership defaults to true, so the query string carries
     * withVisiblePartnership=true unless a caller passes false.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("product-page/products/{productId}")
    suspend fun getProductDetail(
        @Path("productId") productId: String,
        @Query("withVisiblePartnership") withVisiblePartnership: Boolean = true,
    ):ApiResult<ApiGetProductResult>

    /**
     * Retrofit repeats the include key once per list element: ["a","b"] becomes
     * include=a&include=b, and an empty list adds no include parameter at all.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/v2/{productId}")
    suspend fun getProductDetailLegacy(
        @Path("productId") productId: String,
        @Query("include") include: List<String>,
        @Query("withVisiblePartnership") withVisiblePartnership: Boolean = true,
    ):ApiResult<ApiGetProductResultLegacy>

    /**
     * A null grade or specialOfferType drops that parameter, while grades_for_accessories is sent
     * as true unless overridden.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("product-page/products/{productId}/pickers")
    suspend fun getPickers(
        @Path("productId") productId: String,
        @Query("grade") grade: Int?,
        @Query("special_offer_type") specialOfferType: Int?,
        @Query("grades_for_accessories") gradesForAccessories: Boolean = true,
    ): ApiResult<ApiPickersResult>

    /**
     * topToBottom has no default and is not nullable, so every caller must supply the string that
     * is sent as top_to_bottom.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("bm/product/{productId}/pickers")
    suspend fun getPickersLegacy(
        @Path("productId") productId: String,
        @Query("grade") grade: Int?,
        @Query("special_offer_type") specialOfferType: Int?,
        @Query("top_to_bottom") topToBottom: String,
    ): ApiResult<ApiPickersResultLegacy>

    /**
     * Both identifiers go into the path, and listingId is a Long, so it is formatted as a plain
     * number.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/listing/{listingId}/faq")
    suspend fun getFAQ(
        @Path("productId") productId: String,
        @Path("listingId") listingId: Long,
    ): ApiResult<FAQResult>

    /**
     * This call is keyed by listing alone, with no product ID, and decodes a JSON array into a
     * list of insurances.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/warranty/{listingId}")
    suspend fun getInsurances(
        @Path("listingId") listingId: Long,
    ): ApiResult<List<ApiProductInsurance>>

    /**
     * The Kotlin parameter offerId is sent under the query name offer_type, and null omits it.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/v3/best_offers")
    suspend fun getBestOffers(
        @Path("productId") productId: String,
        @Query("offer_type") offerId: Int?,
    ): ApiResult<List<ApiBestOffersResultItem>>

    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/grade_descriptions")
    suspend fun getGradeDescriptions(
        @Path("productId") productId: String,
    ): ApiResult<List<GetGradeDescriptionsResultItem>>

    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/listing/{listingId}/warranty_services")
    suspend fun getWarrantyServices(
        @Path("productId") productId: String,
        @Path("listingId") listingId: Long,
    ): ApiResult<WarrantyServicesResult>

    /**
     * specialOfferType defaults to null, so plain calls send no special_offer_type parameter.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/variants")
    suspend fun getVariants(
        @Path("productId") productId: String,
        @Query("special_offer_type") specialOfferType: Int? = null,
    ): ApiResult<GetVariantsResult>

    /**
     * Both exclusion calls decode into the same ApiExcludedAccessories type; only the path
     * differs, with a hyphenated segment here and an underscored one in the legacy call.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("product-page/products/{productId}/accessory-exclusions")
    suspend fun getExcludedAccessories(
        @Path("productId") productId: String,
    ): ApiResult<ApiExcludedAccessories>

    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/accessory_exclusions")
    suspend fun getExcludedAccessoriesLegacy(
        @Path("productId") productId: String,
    ): ApiResult<ApiExcludedAccessories>

    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("mobile-ws/product/{productId}/technical_specifications")
    suspend fun getSpecifications(
        @Path("productId") productId: String,
    ): ApiResult<GetSpecificationsResult>

    /**
     * Unlike getPickers, this takes no grade or offer filters, only the product ID.
     */
    @AreaAnnotation(FeatureArea.BROWSING)
    @GET("product-page/products/{productId}/services/pickers")
    suspend fun getServicePickers(@Path("productId") productId: String): ApiResult<ApiServicePickersResult>
}
