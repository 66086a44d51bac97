/*
 * Parses and writes ApiTrackingDetailsResult objects, mapping the JSON key
 * category3MarketplaceCategory_ID to its Kotlin property and back. fromJson collects the four
 * values in locals and uses mask0 to track which of the two defaulted properties, categories and
 * category3MarketplaceCategoryID, actually arrived. When both did, it calls the plain constructor;
 * otherwise it calls the reflective defaults constructor cached in constructorRef. brandAdapter is
 * reused for category3Name because both are non-null strings. toJson always writes all four keys.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiTrackingDetailsResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiTrackingDetailsResult>() {

    /**
     * The when branches in fromJson rely on this order: selectName gives 0 for brand through 3 for
     * category3Name, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "brand",
            "categories",
            "category3MarketplaceCategory_ID",
            "category3Name"
    )

    private val brandAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                                                                    "brand")
    private val categoriesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java,
            String::class.java
    ), emptySet(), "categories")
    /**
     * Delegates to whatever adapter the Moshi instance has registered for ProductCategoryId, so
     * the encoding of the id is decided there.
     */
    private val category3MarketplaceCategoryIDAdapter: JsonAdapter<ProductCategoryId> =
            moshi.adapter(ProductCategoryId::class.java, emptySet(), "category3MarketplaceCategoryID")

    /**
     * Looked up lazily, only when a defaulted property is missing, and then reused; concurrent
     * first calls may each look it up, and the volatile field publishes whichever reference is
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiTrackingDetailsResult>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiTrackingDetailsResult {
        var brand: String? = null
        var categories: List<String>? = null
        var category3MarketplaceCategoryID: ProductCategoryId? = null
        var category3Name: String? = null
        // Each set bit means the matching constructor parameter should take its default; -1 starts
        // with every bit set, and only bit 1 (categories) and bit 2
        // (category3MarketplaceCategoryID) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brand = brandAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("brand", "brand", reader)
                1 -> {
                    // Unlike a missing key, an explicit null here is rejected, so a null value
                    // never falls through to the default.
                    categories = categoriesAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("categories", "cate" +
                                    "gories", reader)
                    // categories has a default value: clear its bit
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    category3MarketplaceCategoryID = category3MarketplaceCategoryIDAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("category3Mark" +
                                    "etplaceCat" + "egoryID", "category3MarketplaceCategory_ID",
                            reader)
                    // category3MarketplaceCategoryID has a default value: clear its bit
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> category3Name = brandAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("category3Name",
                                "category3Name", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both defaulted keys are present, clearing bits 1 and 2 of -1 gives 0xfffffff9; the
        // casts below hold because every branch that cleared a bit also stored a non-null value.
        if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiTrackingDetailsResult(
                    brand = brand ?: throw com.squareup.moshi.internal.Util.missingProperty("brand"
                            , "brand", reader),
                    categories = categories as List<String>,
                    category3MarketplaceCategoryID = category3MarketplaceCategoryID as ProductCategoryId,
                    category3Name = category3Name ?: throw
                            com.squareup.moshi.internal.Util.missingProperty("category3Name",
                            "category3Name", reader)
            )
        } else {
            // Example: JSON with only brand, categories and category3Name leaves mask0 at
            // 0xfffffffd, so this path runs and the category id becomes ProductCategoryId.UNKNOWN.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ApiTrackingDetailsResult> =
                    this.constructorRef ?: ApiTrackingDetailsResult::class.java
                            .getDeclaredConstructor(
                            String::class.java, List::class.java,
                            ProductCategoryId::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The constructor ignores the nulls passed for missing defaulted values because their
            // mask bits are still set; the final null fills the DefaultConstructorMarker
            // parameter.
            return localConstructor.newInstance(brand ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("brand", "brand", reader),
                    categories,
                    category3MarketplaceCategoryID,
                    category3Name ?: throw com.squareup.moshi.internal.Util.missingProperty(
                            "category3Name", "category3Name", reader), mask0,
                    null
            )
        }
    }

    /**
     * Emits the keys in declaration order, using the same JSON names that fromJson matches,
     * including category3MarketplaceCategory_ID.
     */
    override fun toJson(writer: JsonWriter, value: ApiTrackingDetailsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("category3MarketplaceCategory_ID")
        category3MarketplaceCategoryIDAdapter.toJson(writer, value.category3MarketplaceCategoryID)
        writer.name("category3Name")
        brandAdapter.toJson(writer, value.category3Name)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(ApiTrackingDetailsResult)")
    }
}
