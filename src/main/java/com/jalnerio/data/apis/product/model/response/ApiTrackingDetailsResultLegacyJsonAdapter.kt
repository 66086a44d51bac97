/*
 * Converts ApiTrackingDetailsResultLegacy to and from JSON, where the JSON key
 * "category3MarketplaceCategory_ID" maps to the property category3MarketplaceCategoryID. fromJson
 * reads the four members in any order, skips unknown ones and tracks in a bit mask which of the
 * two defaulted parameters appeared: categories and the category ID. When both did, it calls the
 * constructor directly. Otherwise it reflectively calls the synthetic defaults constructor, cached
 * in a volatile field, and passes the mask so that omitted members take their declared defaults.
 * brand and category3Name must be present and non-null.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTrackingDetailsResultLegacyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTrackingDetailsResultLegacy>() {
    /**
     * The indexes 0 to 3 from selectName follow this order and select the branches in fromJson.
     */
    private val options: Options = Options.of(
        "brand",
        "categories",
        "category3MarketplaceCategory_ID",
        "category3Name",
    )

    /**
     * Shared by brand and category3Name, which are both strings, for reading and writing.
     */
    private val brandAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brand",
        )

    /**
     * Built for the parameterized type List<String> so that each element is read as a string.
     */
    private val categoriesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "categories",
        )

    /**
     * The name given here is the Kotlin property name, not the JSON key.
     */
    private val category3MarketplaceCategoryIdAdapter: JsonAdapter<ProductCategoryId> =
        moshi.adapter(
            ProductCategoryId::class.java,
            emptySet(),
            "category3MarketplaceCategoryID",
        )

    @Volatile
    private var constructorRef: Constructor<ApiTrackingDetailsResultLegacy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiTrackingDetailsResultLegacy)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiTrackingDetailsResultLegacy {
        var brand: String? = null
        var categories: List<String>? = null
        var category3MarketplaceCategoryID: ProductCategoryId? = null
        var category3Name: String? = null
        // Bits follow parameter positions: bit 1 (value 2) is for categories and bit 2 (value 4)
        // is for the category ID. The bits for brand and category3Name are never cleared because
        // those parameters have no default.
        var mask0 = -1

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brand =
                    brandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "brand",
                            "brand",
                            reader,
                        )

                1 -> {
                    categories =
                        categoriesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categories",
                                "categories",
                                reader,
                            )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // Errors report the property name first and the JSON key second.
                    category3MarketplaceCategoryID =
                        category3MarketplaceCategoryIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "category3MarketplaceCategoryID",
                                "category3MarketplaceCategory_ID",
                                reader,
                            )
                    mask0 = mask0 and 4.inv()
                }

                3 -> category3Name =
                    brandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "category3Name",
                            "category3Name",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, so it holds only when both defaulted members were
        // read, and the casts below cannot see null. Example: JSON with only brand, categories and
        // category3Name gives -1 and ~2 = -3, which takes the reflective path.
        return if (mask0 == -7) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiTrackingDetailsResultLegacy(
                brand = brand ?: throw Util.missingProperty(
                    "brand",
                    "brand",
                    reader,
                ),
                categories = categories as List<String>,
                category3MarketplaceCategoryID = category3MarketplaceCategoryID as ProductCategoryId,
                category3Name = category3Name ?: throw Util.missingProperty(
                    "category3Name",
                    "category3Name",
                    reader,
                ),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiTrackingDetailsResultLegacy> = this.constructorRef ?:
                ApiTrackingDetailsResultLegacy::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ProductCategoryId::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits make the constructor use the defaults, emptyList() or
            // ProductCategoryId.UNKNOWN, in place of the null locals; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                brand ?: throw Util.missingProperty(
                    "brand",
                    "brand",
                    reader,
                ),
                categories,
                category3MarketplaceCategoryID,
                category3Name ?: throw Util.missingProperty(
                    "category3Name",
                    "category3Name",
                    reader,
                ),
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all four members every time, including values that came from defaults, so the output
     * always carries the category ID key.
     */
    override fun toJson(writer: JsonWriter, value: ApiTrackingDetailsResultLegacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("category3MarketplaceCategory_ID")
        category3MarketplaceCategoryIdAdapter.toJson(writer, value.category3MarketplaceCategoryID)
        writer.name("category3Name")
        brandAdapter.toJson(writer, value.category3Name)
        writer.endObject()
    }
}
