package app.locals.defaults

import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Room type conversion of the markets.emails column: the MarketEmailsLocal is stored as its JSON text.
 * DEFAULT is the shared instance that the market DAOs use.
 */
class MarketEmailsDefaults(moshi: Moshi) {
    private val adapter: JsonAdapter<MarketEmailsLocal> = moshi.adapter(MarketEmailsLocal::class.java)

    fun encode(value: MarketEmailsLocal): String = adapter.toJson(value)

    fun decode(json: String): MarketEmailsLocal? = adapter.fromJson(json)

    companion object {
        @JvmField
        val DEFAULT = MarketEmailsDefaults(Moshi.Builder().build())
    }
}
