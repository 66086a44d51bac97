/*
 * Converts JSON objects to ApiProductRecommendation and back, mapping the eleven JSON keys to
 * indices through one JsonReader.Options table and handing each value to a nested adapter taken
 * from Moshi once at construction. While reading, a bit mask records which optional properties
 * were present. When all of them were seen, the primary constructor is called directly. Otherwise
 * a reflective constructor that accepts the mask is looked up once, kept in a volatile field, and
 * used so that absent properties get their declared defaults.
 */
package com.jalnerio.data.apis.recommendation.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiProductRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductRecommendation>() {
    /**
     * The order here matters: selectName returns the position of the matched key, and the when
     * branches in fromJson depend on 0 for brand through 10 for referencePrice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "name", "displayTitle", "uuid", "id", "images", "category", "subTitles", "listing", "reviewRating", "referencePrice")

    /**
     * Used for every non-null string property (brand, displayTitle, uuid); the caller turns a JSON
     * null from it into an unexpectedNull error.
     */
    private val brandAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brand")

    /**
     * Shared by the nullable string properties name, id and category, whose JSON nulls are stored
     * as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "model")

    private val imagesAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    private val listingAdapter: JsonAdapter<ApiListingRecommendation> = moshi.adapter(ApiListingRecommendation::class.java, emptySet(),
        "listing")

    private val reviewRatingAdapter: JsonAdapter<ApiReviewRating> = moshi.adapter(ApiReviewRating::class.java,
        emptySet(), "reviewRating")

    private val referencePriceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(),
        "referencePrice")

    /**
     * Set on the first fromJson call that lacks an optional key; being volatile, the stored
     * Constructor is visible to other threads, which then skip the reflective lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ApiProductRecommendation>? = null

    override fun fromJson(reader: JsonReader): ApiProductRecommendation {
        var brand: String? = null
        var model: String? = null
        var modelTitle: String? = null
        var productId: String? = null
        var legacyProductId: String? = null
        var images: List<String>? = null
        var category: String? = null
        var subtitleElements: List<String>? = null
        var listing: ApiListingRecommendation? = null
        var reviewRating: ApiReviewRating? = null
        var referencePrice: ApiPrice? = null
        // Starts with all bits set, and each optional property clears its own bit when read: brand
        // bit 0, name 1, displayTitle 2, id 4, images 5, category 6, subTitles 7, reviewRating 9,
        // referencePrice 10. Bits 3 (uuid) and 8 (listing) are never cleared, because those two
        // are checked with missingProperty instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to a default;
                    // only an absent key leaves the bit set.
                    brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                    mask = mask and -2
                }
                1 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    modelTitle = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelTitle",
                        "displayTitle", reader)
                    mask = mask and -5
                }
                // No mask bit here: if uuid is absent, the null productId is caught after the loop
                // by missingProperty.
                3 -> productId = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "uuid",
                    reader)
                4 -> {
                    legacyProductId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask = mask and -33
                }
                6 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    subtitleElements = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleElements",
                        "subTitles", reader)
                    mask = mask and -129
                }
                8 -> listing = listingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listing", "listing",
                    reader)
                9 -> {
                    reviewRating = reviewRatingAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    referencePrice = referencePriceAdapter.fromJson(reader)
                    mask = mask and -1025
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor can be used
        if (mask == -1784) {
            @Suppress("UNCHECKED_CAST")
            return ApiProductRecommendation(
                    brand = brand as String,
                    model = model,
                    modelTitle = modelTitle as String,
                    productId = productId ?: throw Util.missingProperty("productId", "uuid", reader),
                    legacyProductId = legacyProductId,
                    images = images as List<String>,
                    category = category,
                    subtitleElements = subtitleElements as List<String>,
                    listing = listing ?: throw Util.missingProperty("listing", "listing", reader),
                    reviewRating = reviewRating,
                    referencePrice = referencePrice
            )
        }
        // Example: a payload without category leaves bit 6 set, so the mask is -1784 + 64 = -1720
        // and this path runs. Kotlin's default-argument constructor takes the mask plus a marker
        // argument and uses the declared default for each parameter whose bit is set.
        @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
        val localConstructor: Constructor<ApiProductRecommendation> = cachedConstructor
            ?: ApiProductRecommendation::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, List::class.java, ApiListingRecommendation::class.java, ApiReviewRating::class.java,
                ApiPrice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            cachedConstructor = it
        }
        // The required uuid and listing are checked here just as on the direct path; the trailing
        // null fills the marker parameter.
        val result = localConstructor.newInstance(
                brand,
                model,
                modelTitle,
                productId ?: throw Util.missingProperty("productId", "uuid", reader),
                legacyProductId,
                images,
                category,
                subtitleElements,
                listing ?: throw Util.missingProperty("listing", "listing", reader),
                reviewRating,
                referencePrice,
                mask,
                null
        )
        return result
    }

    /**
     * All eleven keys are written in options order, so the output uses the same names fromJson
     * reads; whether the null-valued name, id, category, reviewRating and referencePrice appear
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiProductRecommendation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("displayTitle")
        brandAdapter.toJson(writer, value.modelTitle)
        writer.name("uuid")
        brandAdapter.toJson(writer, value.productId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.legacyProductId)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("subTitles")
        imagesAdapter.toJson(writer, value.subtitleElements)
        writer.name("listing")
        listingAdapter.toJson(writer, value.listing)
        writer.name("reviewRating")
        reviewRatingAdapter.toJson(writer, value.reviewRating)
        writer.name("referencePrice")
        referencePriceAdapter.toJson(writer, value.referencePrice)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiProductRecommendation)"
    }
}
