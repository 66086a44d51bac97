/*
 * Reads and writes ApiRecommendation JSON for the keys products, recommendationRequestId and
 * widgetId, using a list adapter for the products and one string adapter for both identifiers.
 * fromJson records the keys it saw in a bit mask. When all three were present it builds the object
 * directly; otherwise it uses a cached reflective constructor that fills the missing properties
 * with their defaults. toJson always writes all three keys in the same order.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRecommendation>() {
    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "recommendationRequestId", "widgetId")

    /**
     * Elements are decoded by the adapter Moshi supplies for ApiProductRecommendation, so an
     * exception from any single product ends the whole read.
     */
    private val productsAdapter: JsonAdapter<List<ApiProductRecommendation>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, ApiProductRecommendation::class.java), emptySet(),
                "products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recommendationId")

    @Volatile
    private var cachedConstructor: Constructor<ApiRecommendation>? = null

    override fun fromJson(reader: JsonReader): ApiRecommendation {
        var products: List<ApiProductRecommendation>? = null
        var recommendationId: String? = null
        var widgetId: String? = null
        // Bits 0, 1 and 2 stand for products, recommendationRequestId and widgetId; each is
        // cleared when its key is read, so -8 means all three were seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws instead of taking the default; the two
                    // string keys below behave the same way.
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                    mask = mask and -2
                }
                1 -> {
                    recommendationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationId",
                        "recommendationRequestId", reader)
                    mask = mask and -3
                }
                2 -> {
                    widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId", "widgetId",
                        reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // All three properties were read, so the primary constructor can be used
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return ApiRecommendation(
                products = products as List<ApiProductRecommendation>,
                recommendationId = recommendationId as String,
                widgetId = widgetId as String)
        }
        // Example: a body with only products clears bit 0 and leaves mask -2. Bits 1 and 2 stay
        // set, so the constructor below gives recommendationId and widgetId their empty-string
        // defaults, while products comes from the JSON. The lookup runs once, and the result is
        // kept in cachedConstructor.
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        val localConstructor: Constructor<ApiRecommendation> = cachedConstructor
            ?: ApiRecommendation::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            cachedConstructor = it
        }
        // The final null fills the marker parameter that the default-argument constructor
        // requires.
        val result = localConstructor.newInstance(
                products,
                recommendationId,
                widgetId,
                mask,
                null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiRecommendation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("recommendationRequestId")
        stringAdapter.toJson(writer, value.recommendationId)
        writer.name("widgetId")
        stringAdapter.toJson(writer, value.widgetId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiRecommendation)"
    }
}
