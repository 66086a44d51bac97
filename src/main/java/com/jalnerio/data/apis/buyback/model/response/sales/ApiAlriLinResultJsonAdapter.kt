/*
 * Converts ApiAlriLinResult to and from JSON by matching the "next" and "results" keys and passing
 * each value to an adapter from the Moshi instance. fromJson records in a bit mask whether
 * "results" appeared. If it did, the data class constructor is called directly. Otherwise a cached
 * reflective constructor takes the mask and fills in the Kotlin default. toJson emits both names
 * in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAlriLinResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAlriLinResult>() {

    /**
     * The index in this table is what selectName returns: 0 for "next", 1 for "results", and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "next",
        "results"
    )

    private val nextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val resultsAdapter: JsonAdapter<List<ApiBuybackSale>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiBuybackSale::class.java
            ), emptySet(), "result"
        )

    /**
     * Set on the first call that needs the defaults constructor. Concurrent first calls may each
     * look it up, which is harmless because both find the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<ApiAlriLinResult>? = null

    override fun fromJson(reader: JsonReader): ApiAlriLinResult {
        var next: String? = null
        var results: List<ApiBuybackSale>? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    next = nextAdapter.fromJson(reader)
                }
                // An explicit null for "results" is rejected, while an absent key falls back to
                // the empty-list default.
                1 -> {
                    results = resultsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "results", reader)
                    // Clears bit 1 (value 2), the position of the result parameter, so -1 becomes
                    // -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -3 means results was read, so the cast below cannot see null. With the key missing,
        // mask0 stays -1 and the reflective path runs.
        if (mask0 == -3) {
            return ApiAlriLinResult(
                next = next,
                result = results as List<ApiBuybackSale>,
            )
        }
        val localConstructor =
            this.constructorCache ?: ApiAlriLinResult::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
        return localConstructor.newInstance(
            next,
            results,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAlriLinResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("next")
            nextAdapter.toJson(this, value.next)
            name("results")
            resultsAdapter.toJson(this, value.result)
            endObject()
        }
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ApiAlriLinResult")
        append(')')
    }
}
