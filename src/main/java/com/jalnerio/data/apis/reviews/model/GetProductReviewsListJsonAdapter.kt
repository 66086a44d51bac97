/*
 * Converts between GetProductReviewsList and JSON objects with "next" and "results". Both fields
 * accept JSON null. Because results has a Kotlin default, fromJson uses a bit mask to record
 * whether that key appeared. If it did, the primary constructor is called directly. If not, the
 * synthetic defaults constructor is invoked reflectively so the empty-list default applies. That
 * constructor is looked up once and cached in a volatile field shared by all calls.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

internal class GetProductReviewsListJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<GetProductReviewsList>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("next", "results")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val listOfApiProductReviewAdapter: JsonAdapter<List<ApiProductReview>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiProductReview::class.java),
            emptySet(),
            "results",
        )

    /**
     * Volatile makes the cached constructor visible across threads. Threads racing on the first
     * call may each do the lookup and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<GetProductReviewsList>? = null

    override fun fromJson(reader: JsonReader): GetProductReviewsList {
        var next: String? = null
        var results: List<ApiProductReview>? = null
        // Each defaulted parameter owns one bit, and a set bit means "use the default". -1 has all
        // bits set, so results defaults unless its bit is cleared.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, since next is nullable: both null and an absent key give
                // null.
                0 -> next = nullableStringAdapter.fromJson(reader)
                1 -> {
                    results = listOfApiProductReviewAdapter.fromJson(reader)
                    // -3 is -1 with bit value 2 cleared, which marks results as supplied even when
                    // the JSON value was null. So {"results":null} yields null, not an empty list.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask == -3) {
            return GetProductReviewsList(
                next = next,
                results = results,
            )
        }

        // Falls back to the synthetic defaults constructor when "results" was absent
        val constructor = constructorRef ?: GetProductReviewsList::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The arguments follow the synthetic signature: the real parameters, then the mask, then
        // null for the marker. With no "results" key the mask stays -1, results is null here, and
        // the constructor substitutes emptyList().
        return constructor.newInstance(next, results, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetProductReviewsList?,
    ) {
        // Null is rejected here, so nullable writes need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)

        writer.name("results")
        listOfApiProductReviewAdapter.toJson(writer, value.results)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(GetProductReviewsList)")
    }
}
