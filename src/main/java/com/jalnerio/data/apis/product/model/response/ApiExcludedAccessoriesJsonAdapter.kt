/*
 * Converts ApiExcludedAccessories to and from JSON with three keys. fromJson reads title as a
 * nullable string, image as a required value and paragraphs as a required list, and it tracks in a
 * mask which defaulted parameters appeared. A missing image fails only after the whole object is
 * consumed. The mask picks the plain constructor or the cached default-filling one, and toJson
 * writes the keys back in the same order.
 */
package com.jalnerio.data.apis.product.model.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.device3.DeviceKind

@Suppress("ConvertToStringTemplate", "DEPRECATION", "unused")
internal class ApiExcludedAccessoriesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExcludedAccessories>() {
    /**
     * Indices 0 to 2 map to title, image and paragraphs and to mask bits 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "paragraphs")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val imageAdapter: JsonAdapter<DeviceKind> = moshi.adapter(
        DeviceKind::class.java,
        emptySet(),
        "image"
    )

    /**
     * The parameterized type keeps the element type, so Moshi resolves an adapter for
     * ApiExcludedAccessoriesParagraph entries.
     */
    private val paragraphsAdapter: JsonAdapter<List<ApiExcludedAccessoriesParagraph>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiExcludedAccessoriesParagraph::class.java
        ),
        emptySet(),
        "paragraphs"
    )

    @Volatile
    private var constructorRef: Constructor<ApiExcludedAccessories>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ApiExcludedAccessories").append(')') }

    override fun fromJson(reader: JsonReader): ApiExcludedAccessories {
        reader.beginObject()
        var title: String? = null
        var image: DeviceKind? = null
        var paragraphs: List<ApiExcludedAccessoriesParagraph>? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is accepted and still clears bit 0, so an explicit null replaces
                    // the empty-string default; only an absent key keeps it.
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Image has no default, so it clears no mask bit and bit 1 stays set; a JSON null
                // throws here, and an absent key is caught after endObject.
                1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )
                2 -> {
                    paragraphs = paragraphsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paragraphs",
                        "paragraphs",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so both title and paragraphs appeared. With
        // only image and paragraphs present, the mask is 0xfffffffb and the else branch runs.
        if (mask0 == 0xfffffffa.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is called directly.
            return ApiExcludedAccessories(
                title = title,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                paragraphs = paragraphs as List<ApiExcludedAccessoriesParagraph>
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<ApiExcludedAccessories> = this.constructorRef
                ?: ApiExcludedAccessories::class.java.getDeclaredConstructor(
                    String::class.java,
                    DeviceKind::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use defaults for title or paragraphs; the
            // image check runs during argument evaluation, so a missing image throws before
            // newInstance.
            return localConstructor.newInstance(
                title,
                image ?: throw Util.missingProperty("image", "image", reader),
                paragraphs,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; otherwise the keys go out in options order, with title written through
     * the nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiExcludedAccessories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value_.paragraphs)
        writer.endObject()
    }
}
