/*
 * Declares the Retrofit calls that read and replace the client's bank details. Both use the same
 * path, carry @Authenticated and return the wallet wrapped in ApiResult.
 */
package com.jalnerio.data.apis.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import auth.Authenticated
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.core.model.ApiWallet

interface UserBankingService {
    @Authenticated
    @GET("mobile-ws/client/bank_details")
    suspend fun getWallet(): ApiResult<ApiWallet>

    @Authenticated
    @PUT("mobile-ws/client/bank_details")
    suspend fun createWallet(
        @Body apiWallet: ApiWallet
    ): ApiResult<ApiWallet>
}
