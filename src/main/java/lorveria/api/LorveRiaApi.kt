package lorveria.api

import com.jalnerio.thirdparties.lorveria.library.model.ActivityBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The EarlyBirds (lorveria) collect API, built by Koin on the client configuration's base URL.
 * The request path was not recoverable from the callers; the tracker key is sent as its segment.
 */
internal interface LorveRiaApi {
    @POST("{trackerKey}")
    suspend fun sendActivity(@Path("trackerKey") trackerKey: String, @Body body: ActivityBody): Response<Unit>
}
