/*
 * Reads and writes GetInsuranceBillsResponse as a JSON object with count and results, using an Int
 * adapter and a List<InsuranceBill> adapter. fromJson notes in a bitmask which of the two
 * properties appeared and builds the object directly when both did. Otherwise it goes through a
 * cached reflective default-argument constructor, so a missing count becomes 0 and missing results
 * an empty list.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.InsuranceBill
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * public constructor(
 *   count: kotlin.Int = 0,
 *   results: kotlin.collections.List<com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.InsuranceBill>? =
 *       emptyList()
 * ) : this()
 * ```
 */
internal class GetInsuranceBillsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInsuranceBillsResponse>() {
    /**
     * Index 0 is count and index 1 is results, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val nullableListOfInsuranceBillAdapter: JsonAdapter<List<InsuranceBill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceBill::class.java),
        emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<GetInsuranceBillsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInsuranceBillsResponse)"

    override fun fromJson(reader: JsonReader): GetInsuranceBillsResponse {
        // This 0 is only a placeholder: when count is absent, its bit stays set and the
        // constructor applies the declared default.
        var count: Int = 0
        var results: List<InsuranceBill>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // count may be absent but not null; an explicit null throws.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                    mask0 = mask0 and (0.inv() - 1)
                }
                1 -> {
                    // An explicit null is kept as null, unlike an absent results, which becomes
                    // emptyList().
                    results = nullableListOfInsuranceBillAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() - (1 shl 1))
                }
            }
        }
        reader.endObject()
        // -1 minus 1 and 2 is -4, the mask left after both properties were read.
        if (mask0 == 0.inv() - (1 shl 0) - (1 shl 1)) {
            return GetInsuranceBillsResponse(
                count = count,
                results = results
            )
        }
        // Example: a body with only count leaves mask0 at -2; bit 1 is still set, so results gets
        // its default empty list.
        val localConstructor: Constructor<GetInsuranceBillsResponse> =
            this.constructorRef ?: GetInsuranceBillsResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which defaults to apply, and the final null fills the marker
        // parameter.
        return localConstructor.newInstance(count, results, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceBillsResponse?) {
        // A null response cannot be written directly.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("results")
        nullableListOfInsuranceBillAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
