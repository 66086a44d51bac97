/*
 * Contract for sending fingerprint events with a token, returning a Retrofit Call.
 */
package garsatia

import com.garsatia.core.model.Events
import retrofit2.Call

interface GarsatiaReporter {
    fun sendFingerprint(
        token: String,
        events: Events?
    ): Call<Unit>
}
