package app.locals.defaults

import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Room type conversion of the markets.rules column: the BusinessRulesLocal is stored as its JSON text.
 * DEFAULT is the shared instance that the market DAOs use.
 */
class BusinessRulesDefaults(moshi: Moshi) {
    private val adapter: JsonAdapter<BusinessRulesLocal> = moshi.adapter(BusinessRulesLocal::class.java)

    fun encode(value: BusinessRulesLocal): String = adapter.toJson(value)

    fun decode(json: String): BusinessRulesLocal? = adapter.fromJson(json)

    companion object {
        @JvmField
        val DEFAULT = BusinessRulesDefaults(Moshi.Builder().build())
    }
}
