/*
 * Retrofit interface for three POST endpoints, each sending the token as the Authorization header
 * with a nullable body and returning a Call whose response carries no value; nothing is sent until
 * that Call is executed or enqueued.
 */
package garsatia

import com.garsatia.core.model.Events
import com.garsatia.core.model.MobileReportRequest
import com.garsatia.core.model.Payload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GarsatiaApi {
    @POST("mobilereport")
    fun mobileReport(
        @Header("Authorization") token: String,
        @Body payload: MobileReportRequest?
    ): Call<Unit>

    @POST("fingerprint")
    fun fingerprint(
        @Header("Authorization") token: String,
        @Body payload: Payload?,
        @Query("source") source: String
    ): Call<Unit>

    @POST("click")
    fun click(
        @Header("Authorization") token: String,
        @Body events: Events?
    ): Call<Unit>
}
