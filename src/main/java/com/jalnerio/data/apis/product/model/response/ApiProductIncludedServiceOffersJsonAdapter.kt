/*
 * Reads and writes ApiProductIncludedServiceOffers, whose one property has a default. fromJson
 * records in mask bit 0 whether partnerPromoCodes appeared. If it did, the plain constructor gets
 * the parsed value, which may be null. Otherwise the defaults constructor, found once by
 * reflection and cached, applies the default list.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.product.ApiPartnerPromoCode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiProductIncludedServiceOffersJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductIncludedServiceOffers>() {

    private val options = JsonReader.Options.of(
        "partnerPromoCodes",
    )

    private val listOfApiPartnerPromoCodeAdapter = moshi.adapter<List<ApiPartnerPromoCode>>(
        Types.newParameterizedType(
            List::class.java,
            ApiPartnerPromoCode::class.java,
        ),
        emptySet(),
        "partnerPromoCodes",
    )

    @Volatile
    private var constructorRef: Constructor<ApiProductIncludedServiceOffers>? = null

    override fun fromJson(reader: JsonReader): ApiProductIncludedServiceOffers {
        reader.beginObject()

        var partnerPromoCodes: List<ApiPartnerPromoCode>? = null
        // Set bits mark constructor parameters that fall back to their defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerPromoCodes = listOfApiPartnerPromoCodeAdapter.fromJson(reader)
                    // Cleared whenever the key is present, even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {} leaves the mask at -1, so the default empty list is used.
        // {"partnerPromoCodes":null} clears bit 0 and gives null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ApiProductIncludedServiceOffers(
                partnerPromoCodes = partnerPromoCodes
            )
        } else {
            // The extra Int and marker parameters are what the Kotlin defaults constructor takes.
            // The mask arrives with bit 0 set, which selects the default for the list.
            val constructor = constructorRef
                ?: ApiProductIncludedServiceOffers::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            constructor.newInstance(partnerPromoCodes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiProductIncludedServiceOffers?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("partnerPromoCodes")
        listOfApiPartnerPromoCodeAdapter.toJson(writer, value.partnerPromoCodes)
        writer.endObject()
    }

    /**
     * Capacity 53 is the exact length: 21 characters of prefix, 31 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("ApiProductIncludedServiceOffers")
        append(')')
    }
}
