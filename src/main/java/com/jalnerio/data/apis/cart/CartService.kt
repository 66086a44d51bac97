/*
 * Declares the authenticated checkout cart endpoints as a Retrofit interface. Each suspend method
 * returns an ApiResult that wraps either a decoded response or Unit. Reads use GET with query
 * parameters, while changes POST a request model as the body. Paths have no leading slash, so
 * Retrofit resolves them against the client's base URL.
 */
package com.jalnerio.data.apis.cart

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import auth.Authenticated
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSwap as Swap
import com.jalnerio.data.apis.cart.model.request.AcceptAgreementRequest
import com.jalnerio.data.apis.cart.model.request.AddProductsToCartRequest
import com.jalnerio.data.apis.cart.model.request.AddServiceToCartRequest
import com.jalnerio.data.apis.cart.model.request.AddToCartRequest
import com.jalnerio.data.apis.cart.model.request.ApiUpdateUserInformationRequest
import com.jalnerio.data.apis.cart.model.request.UpdateCartInsuranceRequest
import com.jalnerio.data.apis.cart.model.request.UpdateDorveTiaRequest
import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import com.jalnerio.data.apis.cart.model.response.AgreementResponse
import com.jalnerio.data.apis.cart.model.response.GetCartResponse
import com.jalnerio.data.apis.cart.model.response.UpdateUserInformationResponse
import com.jalnerio.data.apis.core.model.ApiResult

/**
 * Every method carries the same CHECKOUT area tag and the Authenticated marker, so a new cart
 * endpoint without them would differ from all the others.
 */
interface CartService {

    /**
     * Retrofit renders each Boolean query value as true or false, as in
     * mobile-ws/cart?includeAlternatives=true&monthly_insurance_supported=false; the insurance and
     * agreement calls below send the same monthly flag.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @GET("mobile-ws/cart")
    suspend fun getCart(
        @Query("includeAlternatives") includeAlternativeAddresses: Boolean,
        @Query("monthly_insurance_supported") monthlyInsuranceSupported: Boolean
    ): ApiResult<GetCartResponse>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/update-user-information")
    suspend fun updateUserInformation(
        @Body request: ApiUpdateUserInformationRequest
    ): ApiResult<UpdateUserInformationResponse>

    /**
     * Sends a single AddToCartRequest, whereas addProductsToCart further down posts a list of
     * listing ids to a different path.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/add_product")
    suspend fun addToCart(
        @Body addToCartRequest: AddToCartRequest
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/update_quantity")
    suspend fun updateProductQuantity(
        @Body request: UpdateProductQuantityRequest
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/update_options")
    suspend fun updateDorveTia(
        @Body request: UpdateDorveTiaRequest
    ): ApiResult<Unit>

    /**
     * The insurance choice goes in the body and the monthly support flag goes in the query string,
     * so callers must supply both together.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/update_insurance_offer")
    suspend fun updateInsuranceOffer(
        @Body request: UpdateCartInsuranceRequest,
        @Query("monthly_insurance_supported") monthlyInsuranceSupported: Boolean
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/add_products")
    suspend fun addProductsToCart(
        @Body request: AddProductsToCartRequest
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/insurances/agreement")
    suspend fun acceptAgreement(
        @Body request: AcceptAgreementRequest,
        @Query("monthly_insurance_supported") monthlyInsuranceSupported: Boolean
    ): ApiResult<Unit>

    /**
     * Reads the agreement for one insurance offer on one listing; acceptAgreement posts to the
     * same path with those two ids plus the acceptance flag.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @GET("mobile-ws/cart/insurances/agreement")
    suspend fun getAgreement(
        @Query("insuranceOfferId") insuranceOfferId: Long,
        @Query("listingId") listingId: Long,
        @Query("monthly_insurance_supported") monthlyInsuranceSupported: Boolean
    ): ApiResult<AgreementResponse>

    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/services")
    suspend fun addServiceToCart(
        @Body request: AddServiceToCartRequest
    ): ApiResult<Unit>

    /**
     * The body is the ApiCartSwap response entity used as a request, so the JSON sent is whatever
     * that entity's adapter writes.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @POST("mobile-ws/cart/swap")
    suspend fun addSwap(
        @Body swap: Swap
    ): ApiResult<Unit>

    /**
     * Removes the swap with a DELETE on the same path as addSwap, sending no body and no
     * identifier.
     */
    @AreaAnnotation(FeatureArea.CHECKOUT)
    @Authenticated
    @DELETE("mobile-ws/cart/swap")
    suspend fun deleteSwap(): ApiResult<Unit>
}
