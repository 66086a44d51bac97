package app.locals.defaults

import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Room type conversion of the markets.webUrls column: the WebUrlsLocal is stored as its JSON text.
 * DEFAULT is the shared instance that the market DAOs use.
 */
class WebUrlsDefaults(moshi: Moshi) {
    private val adapter: JsonAdapter<WebUrlsLocal> = moshi.adapter(WebUrlsLocal::class.java)

    fun encode(value: WebUrlsLocal): String = adapter.toJson(value)

    fun decode(json: String): WebUrlsLocal? = adapter.fromJson(json)

    companion object {
        @JvmField
        val DEFAULT = WebUrlsDefaults(Moshi.Builder().build())
    }
}
