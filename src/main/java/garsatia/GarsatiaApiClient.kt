/*
 * Implements GarsatiaReporter on a GarsatiaApi created from the shared Retrofit instance.
 */
package garsatia

import com.garsatia.core.model.Events
import network.RetrofitClient

class GarsatiaApiClient(retrofitClient: RetrofitClient) : GarsatiaReporter {

    private val api: GarsatiaApi = retrofitClient.retrofit.create(GarsatiaApi::class.java)

    /**
     * Only the first element of events is sent, with source fixed to "android"; a null events or a
     * null inner events sends a null body.
     */
    override fun sendFingerprint(
        token: String,
        events: Events?
    ) = api.fingerprint(
        token = token,
        payload = events?.events?.get(0),
        source = "android"
    )

}
