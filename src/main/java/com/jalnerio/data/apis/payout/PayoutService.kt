/*
 * Declares the authenticated payout endpoints that read and create the customer's identity number.
 * Both use the same path, told apart by GET versus POST, and each returns its outcome wrapped in
 * ApiResult.
 */
package com.jalnerio.data.apis.payout

import auth.Authenticated
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.payout.model.ApiIdentityNumber

interface PayoutService {
	@AreaAnnotation(FeatureArea.PAY_IN)
	@Authenticated
	@GET("payout/customer/identity-number")
	suspend fun getIdentityNumber():
		ApiResult<ApiIdentityNumber>

	@AreaAnnotation(FeatureArea.PAY_IN)
	@Authenticated
	@POST("payout/customer/identity-number")
	suspend fun createIdentityNumber(
		@Body identityNumber: ApiIdentityNumber,
	): ApiResult<Unit>
}
