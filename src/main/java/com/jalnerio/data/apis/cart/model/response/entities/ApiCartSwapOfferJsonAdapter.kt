/*
 * Converts ApiCartSwapOffer to and from JSON objects for Moshi. fromJson matches each key against
 * a fixed name table, reads its value with a per-type delegate adapter, and clears one mask bit
 * for each defaultable property it meets. After the object closes, a mask with all five such bits
 * cleared builds the instance through the primary constructor; any other mask goes to the Kotlin
 * default-arguments constructor, found by reflection once and then cached, which fills in defaults
 * for the set bits. toJson writes all six keys in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are requested from the given Moshi once, when this adapter is built, and
 * reused by every fromJson and toJson call.
 */
class ApiCartSwapOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartSwapOffer>() {

    // Cached synthetic constructor that applies defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<ApiCartSwapOffer>? = null

    /**
     * Positions in this list are the indexes selectName returns and the when branches in fromJson
     * switch on, so the list order and the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "title",
        "sourcing_listing",
        "sourcing_listing_public_id",
        "defaultShippingModeId",
        "diagnostic_payload"
    )

    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * One nullable String delegate serves sourcing_listing, sourcing_listing_public_id and
     * defaultShippingModeId, so a JSON null is accepted for each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourcingListingId")

    /**
     * A parameterized Type is built so the delegate knows both key and value are String; the Map
     * class alone would not carry them.
     */
    private val diagnosticPayloadAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "diagnosticPayload"
        )

    override fun fromJson(reader: JsonReader): ApiCartSwapOffer {
        // price is a primitive, so it starts at 0.0 instead of null; when the key is absent this
        // placeholder is passed along but the constructor replaces it with the default.
        var price: Double = 0.0
        reader.beginObject()
        // -1 has every bit set, meaning "use the default" for each parameter; bits 0 to 4 stand
        // for price, title and the three ids, and each bit is cleared when its key is read.
        var mask0 = -1
        var title: String? = null
        var sourcingListingId: String? = null
        var sourcingListingPublicId: String? = null
        var defaultShippingModeId: String? = null
        var diagnosticPayload: Map<String, String>? = null

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their whole value; a repeated known key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null price or title throws because neither property is
                    // nullable; only a missing key falls back to the default.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sourcingListingId = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears bit 2, so null is passed as a real value
                    // instead of the default, which is also null.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sourcingListingPublicId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    defaultShippingModeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // No bit is kept for diagnostic_payload because it has no default; its absence
                    // is caught after the loop through the still-null local.
                    diagnosticPayload = diagnosticPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "diagnosticPayload",
                        "diagnostic_payload",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Every optional property was present: call the primary constructor directly
        if (mask0 == -32) {
            // -1 with bits 0 to 4 (value 31) cleared is -32. Bit 1 is cleared only after a
            // non-null title has been read, so the cast to String cannot fail on this path.
            return ApiCartSwapOffer(
                price = price,
                title = title as String,
                sourcingListingId = sourcingListingId,
                sourcingListingPublicId = sourcingListingPublicId,
                defaultShippingModeId = defaultShippingModeId,
                diagnosticPayload = diagnosticPayload
                    ?: throw Util.missingProperty("diagnosticPayload", "diagnostic_payload", reader),
            )
        } else {
            // Example: an object with only price and diagnostic_payload leaves mask0 = -1 and
            // 1.inv() = -2, so this branch runs, title becomes "" and the three ids become null.
            // Concurrent first calls may each perform the lookup; the field keeps whichever write
            // lands last.
            val localConstructor: Constructor<ApiCartSwapOffer> = this.constructorRef
                ?: ApiCartSwapOffer::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor list: six property values, then
            // the mask, then null in the marker slot. title can be null here only while its bit is
            // set, in which case the constructor ignores it.
            return localConstructor.newInstance(
                price,
                title,
                sourcingListingId,
                sourcingListingPublicId,
                defaultShippingModeId,
                diagnosticPayload
                    ?: throw Util.missingProperty("diagnosticPayload", "diagnostic_payload", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiCartSwapOffer?) {
        if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options table; null ids are
        // handed to the writer, whose serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("sourcing_listing")
        nullableStringAdapter.toJson(writer, value_.sourcingListingId)
        writer.name("sourcing_listing_public_id")
        nullableStringAdapter.toJson(writer, value_.sourcingListingPublicId)
        writer.name("defaultShippingModeId")
        nullableStringAdapter.toJson(writer, value_.defaultShippingModeId)
        writer.name("diagnostic_payload")
        diagnosticPayloadAdapter.toJson(writer, value_.diagnosticPayload)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ApiCartSwapOffer")
        append(')')
    }
}
