/*
 * Declares the address lookup endpoints: searchAddress sends typed input and returns suggestions,
 * and getAddressDetail fetches one place by its id. Both take a country, a featureCode and an
 * optional sessionToken, and their body may be null inside ApiResult.
 */
package com.jalnerio.data.apis.places

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET
import retrofit2.http.Query
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.places.model.GetAddressAutoCompleteResponse
import com.jalnerio.data.apis.places.model.GetAddressDetailResponse

internal interface PlacesService {

	/**
	 * Retrofit leaves out a query parameter whose value is null, so a null sessionToken is simply
	 * not sent.
	 */
	@AreaAnnotation(FeatureArea.CHECKOUT)
	@GET("mobile-ws/shipping/v1/address-autocomplete")
	suspend fun searchAddress(
		@Query("input") query: String,
		@Query("country") country: String,
		@Query("sessionToken") sessionToken: String?,
		@Query("featureCode") featureCode: String,
	): ApiResult<GetAddressAutoCompleteResponse?>

	@AreaAnnotation(FeatureArea.CHECKOUT)
	@GET("mobile-ws/shipping/v1/address-details")
	suspend fun getAddressDetail(
		@Query("placeId") placeId: String,
		@Query("country") country: String,
		@Query("sessionToken") sessionToken: String?,
		@Query("featureCode") featureCode: String,
	): ApiResult<GetAddressDetailResponse?>
}
