/*
 * Converts ApiPartnerPromoCode to and from a JSON object with keys id and partnerName, using the
 * same mask and cached defaults constructor pattern. Each key found clears one bit of mask0, and
 * unknown keys are skipped. The primary constructor is used only when both keys appeared. Both
 * value adapters are nullable, so an explicit JSON null is stored as read rather than rejected.
 */
package com.jalnerio.data.apis.core.model.product

import app.legal.mapping.VisibilityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiPartnerPromoCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPartnerPromoCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "partnerName")

    /**
     * Reads the id key, which is held locally as promoCodeId.
     */
    private val promoCodeIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val partnerNameAdapter: JsonAdapter<VisibilityType?> =
        moshi.adapter(VisibilityType::class.java, emptySet(), "partnerName")

    @Volatile
    private var constructorRef: Constructor<ApiPartnerPromoCode>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiPartnerPromoCode").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPartnerPromoCode {
        var promoCodeId: String? = null
        var partnerName: VisibilityType? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the key counts as present and the null
                    // is kept.
                    promoCodeId = promoCodeIdAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    partnerName = partnerNameAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; the defaults constructor fills them.
        return if (mask0 == 0xfffffffc.toInt()) {
            ApiPartnerPromoCode(
                id = promoCodeId,
                partnerName = partnerName,
            )
        } else {
            // Example: an object with only partnerName leaves bit 0 set (mask 0xfffffffd), so the
            // constructor supplies the default for id.
            val localConstructor = constructorRef ?: ApiPartnerPromoCode::class.java.getDeclaredConstructor(
                String::class.java, VisibilityType::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter, which only tells this
            // signature apart from the primary one.
            localConstructor.newInstance(
                promoCodeId,
                partnerName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiPartnerPromoCode?) {
        // Null input throws; wrapping the adapter with nullSafe() writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        promoCodeIdAdapter.toJson(writer, value.id)
        writer.name("partnerName")
        partnerNameAdapter.toJson(writer, value.partnerName)
        writer.endObject()
    }
}
