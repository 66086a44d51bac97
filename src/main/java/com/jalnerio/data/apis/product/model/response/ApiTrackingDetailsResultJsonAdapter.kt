/*
 * Converts ApiTrackingDetailsResult to and from JSON, letting categoryId be omitted so that it
 * takes its declared default. fromJson reads members in any order into nullable locals and records
 * in a bit mask which defaulted parameters were supplied. If all were, it calls the constructor
 * directly. Otherwise it calls the Kotlin synthetic defaults constructor through reflection and
 * caches that constructor in a volatile field. toJson writes both members every time.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTrackingDetailsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTrackingDetailsResult>() {
    private val options: Options = Options.of(
        "categoryId",
        "categoryName",
    )

    private val categoryIdAdapter: JsonAdapter<ProductCategoryId> =
        moshi.adapter(
            ProductCategoryId::class.java,
            emptySet(),
            "categoryId",
        )

    private val categoryNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "categoryName",
        )

    /**
     * Cached on first reflective use. A race between threads only repeats the same lookup, and
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiTrackingDetailsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiTrackingDetailsResult)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiTrackingDetailsResult {
        var categoryId: ProductCategoryId? = null
        var categoryName: String? = null
        // Every bit starts set, meaning "use the default"; bit 0 stands for categoryId, the only
        // parameter with a default.
        var mask0 = -1

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryId =
                        categoryIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categoryId",
                                "categoryId",
                                reader,
                            )
                    // Clears bit 0, so -1 becomes -2, the value the check after the loop looks
                    // for.
                    mask0 = mask0 and 1.inv()
                }

                1 -> categoryName =
                    categoryNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryName",
                            "categoryName",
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
        // Equals -2 only when categoryId was read, so the cast below cannot see null; categoryName
        // has no default and is checked separately for absence.
        return if (mask0 == 1.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiTrackingDetailsResult(
                categoryId = categoryId as ProductCategoryId,
                categoryName = categoryName ?: throw Util.missingProperty(
                    "categoryName",
                    "categoryName",
                    reader,
                ),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiTrackingDetailsResult> = this.constructorRef ?:
                ApiTrackingDetailsResult::class.java.getDeclaredConstructor(
                    ProductCategoryId::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With bit 0 still set, the constructor ignores the null categoryId and uses
            // ProductCategoryId.UNKNOWN, and the final null fills the marker parameter. Example:
            // {"categoryName":"X"} leaves mask0 at -1 and yields UNKNOWN with "X".
            localConstructor.newInstance(
                categoryId,
                categoryName ?: throw Util.missingProperty(
                    "categoryName",
                    "categoryName",
                    reader,
                ),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiTrackingDetailsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categoryId")
        categoryIdAdapter.toJson(writer, value.categoryId)
        writer.name("categoryName")
        categoryNameAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }
}
