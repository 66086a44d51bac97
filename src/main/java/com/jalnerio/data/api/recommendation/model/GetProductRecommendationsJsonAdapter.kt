/*
 * Converts the recommendations response between JSON and GetProductRecommendations with Moshi.
 * fromJson reads the object key by key and records in a bit mask which of the two properties
 * appeared. It then calls either the primary constructor or, when a key was absent, the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes both names every time. The list and string adapters are fetched from the Moshi instance
 * once, when the adapter is built.
 */
package com.jalnerio.data.api.recommendation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProductRecommendationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetProductRecommendations>() {

    /**
     * The order of the names sets the indexes that selectName returns: 0 for results, 1 for
     * recommendation_id and -1 for any other name. These indexes must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results",
            "recommendation_id")

    /**
     * The parameterized List<ProductRecommendation> type makes Moshi decode each element with the
     * ProductRecommendation adapter.
     */
    private val listOfProductRecommendationAdapter: JsonAdapter<List<ProductRecommendation>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductRecommendation::class.java), emptySet(), "results")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "recommendationId")

    @Volatile
    private var constructorRef: Constructor<GetProductRecommendations>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetProductRecommendations)"

    override fun fromJson(reader: JsonReader): GetProductRecommendations {
        var results: List<ProductRecommendation>? = null
        var recommendationId: String? = null
        // Every bit starts set, meaning "use the default". Reading results clears bit 0 and
        // reading recommendation_id clears bit 1, so when both keys are present the mask is -1 and
        // -2 and -3 = -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the empty list. Only an
                    // absent key gets the default.
                    results = this.listOfProductRecommendationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("results", "results", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    recommendationId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recommendationId", "recommendation_id", reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only results is present, mask0 is -2. Bit 1 is still set, so the reflective
        // constructor gives recommendationId its default empty string.
        if (mask0 == -4) {
            return GetProductRecommendations(
                    results ?: listOf(),
                    recommendationId ?: "")
        } else {
            var localCtr = constructorRef
            if (localCtr == null) {
                // The lookup takes the two property types, then the Int mask and the marker type
                // that pick out the default-argument constructor.
                @Suppress("UNCHECKED_CAST")
                localCtr = GetProductRecommendations::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localCtr
            }
            return localCtr.newInstance(
                    results,
                    recommendationId,
                    mask0,
                    null)
        }
    }

    /**
     * Both names are written in a fixed order. A null value throws, so callers that need to write
     * null must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: GetProductRecommendations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        this.listOfProductRecommendationAdapter.toJson(writer, value_.results)
        writer.name("recommendation_id")
        this.stringAdapter.toJson(writer, value_.recommendationId)
        writer.endObject()
    }
}
