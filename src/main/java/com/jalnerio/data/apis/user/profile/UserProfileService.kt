/*
 * Declares the Retrofit endpoints for the signed-in client's profile, password and billing and
 * shipping addresses, where each method's HTTP verb and relative path fully define the request.
 * Every method carries the aliased Secured annotation, and each is a suspend function whose result
 * is wrapped in ApiResult. Address reads and writes come in pairs with identical signatures: the
 * V1-suffixed methods hit the unversioned path, and the unsuffixed ones hit the v2 path, so
 * callers choose the version by method name. Only the two v2 update methods add
 * TargetClassAnnotation naming ApiProblemDetail.
 */
package com.jalnerio.data.apis.user.profile

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import app.feature.area.TargetClassAnnotation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import auth.Authenticated as Secured
import com.jalnerio.data.apis.core.model.ApiProblemDetail
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.core.model.address.BillingAddress
import com.jalnerio.data.apis.core.model.address.ShippingAddress
import com.jalnerio.data.apis.user.model.params.UpdatePasswordParam
import com.jalnerio.data.apis.user.profile.model.params.UserProfileParam
import com.jalnerio.data.apis.user.profile.model.response.UserProfileResponse

interface UserProfileService {

    @Secured
    @GET("mobile-ws/client/profile")
    suspend fun getProfile(): ApiResult<UserProfileResponse>

    /**
     * Sends the whole UserProfileParam as the PUT body and gets back the same UserProfileResponse
     * shape that getProfile returns.
     */
    @Secured
    @PUT("mobile-ws/client/profile")
    suspend fun updateProfile(
        @Body param: UserProfileParam,
    ): ApiResult<UserProfileResponse>

    /**
     * ApiResult<Unit> means a success carries no body to read.
     */
    @Secured
    @PUT("mobile-ws/client/password/update")
    suspend fun updatePassword(@Body updatePasswordParam: UpdatePasswordParam): ApiResult<Unit>

    /**
     * Every address method from here down is tagged FeatureArea.CHECKOUT, while the profile and
     * password methods carry no area tag.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @GET("mobile-ws/client/addresses/billing")
    suspend fun getBillingAddressV1(): ApiResult<BillingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @GET("mobile-ws/client/addresses/v2/billing")
    suspend fun getBillingAddress(): ApiResult<BillingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @POST("mobile-ws/client/addresses/billing")
    suspend fun updateBillingAddressV1(
        @Body billingAddress: BillingAddress,
    ): ApiResult<BillingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @TargetClassAnnotation(ApiProblemDetail::class)
    @Secured
    @POST("mobile-ws/client/addresses/v2/billing")
    suspend fun updateBillingAddress(
        @Body billingAddress: BillingAddress,
    ): ApiResult<BillingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @GET("mobile-ws/client/addresses/shipping")
    suspend fun getShippingAddressV1(): ApiResult<ShippingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @GET("mobile-ws/client/addresses/v2/shipping")
    suspend fun getShippingAddress(): ApiResult<ShippingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Secured
    @POST("mobile-ws/client/addresses/shipping")
    suspend fun updateShippingAddressV1(
        @Body shippingAddress: ShippingAddress,
    ): ApiResult<ShippingAddress>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @TargetClassAnnotation(ApiProblemDetail::class)
    @Secured
    @POST("mobile-ws/client/addresses/v2/shipping")
    suspend fun updateShippingAddress(
        @Body shippingAddress: ShippingAddress,
    ): ApiResult<ShippingAddress>
}
