/*
 * Reads and writes ApiCmsModularCardSlotImageData as a JSON object with keys image, link and
 * rounded, handing each value to a nested adapter obtained from Moshi. fromJson gathers fields
 * into locals and records in an int mask whether rounded appeared. If rounded appeared, it calls
 * the ordinary constructor. If not, it calls Kotlin's synthetic defaults constructor so the class
 * default applies. That constructor is found by reflection once and then reused across calls
 * through a volatile field. toJson always writes all three keys in a fixed order.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.jalnerio.cms.data.api.model.blocks.ApiCmsLink
import com.jalnerio.cms.data.api.model.common.ApiCmsImageOptimized

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class ApiCmsModularCardSlotImageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCardSlotImageData>() {
    /**
     * Key order fixes the indices selectName returns: 0 for image, 1 for link, 2 for rounded; any
     * other key gives -1.
     */
    private val options: Options = Options.of("image", "link", "rounded")

    private val imageAdapter: JsonAdapter<ApiCmsImageOptimized> =
        moshi.adapter(
            ApiCmsImageOptimized::class.java,
            emptySet(),
            "image"
        )

    private val linkAdapter: JsonAdapter<ApiCmsLink?> =
        moshi.adapter(
            ApiCmsLink::class.java,
            emptySet(),
            "link"
        )

    private val roundedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "rounded"
        )

    /**
     * Set on the first decode that lacks rounded; two threads may both look it up, and the later
     * write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCmsModularCardSlotImageData>? = null

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotImageData {
        var image: ApiCmsImageOptimized? = null
        var link: ApiCmsLink? = null
        var rounded: Boolean? = false
        // The defaults constructor treats each set bit as "use the default for this parameter"; -1
        // sets every bit, so every default applies until a key clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image =
                        imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "image", "image", reader
                        )
                }

                // There is no null check here, so an explicit JSON null leaves link null, the same
                // as an absent key.
                1 -> link = linkAdapter.fromJson(reader)
                2 -> {
                    rounded =
                        roundedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rounded", "rounded", reader
                        )
                    // Clears only bit 2 (value 4), the third constructor parameter, which marks
                    // rounded as supplied so its default is not used.
                    mask = 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed together with their values, keeping the reader
                    // aligned with the token stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"image":{...},"rounded":true} leaves mask at 0xfffffffb and takes the direct
        // path; {"image":{...}} keeps mask at -1 and goes to the reflective branch.
        if (mask == 0xfffffffb.toInt()) {
            // rounded!! cannot fail here, because rounded is only ever assigned non-null values. A
            // missing image is reported only now, after the whole object has been read.
            return ApiCmsModularCardSlotImageData(
                image = image ?: throw Util.missingProperty("image", "image", reader),
                link = link,
                rounded = rounded!!,
            )
        } else {
            // The parameter list matches the synthetic constructor: the three properties, then the
            // int mask, then the marker type, which receives null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiCmsModularCardSlotImageData> =
                this.constructorRef
                    ?: ApiCmsModularCardSlotImageData::class.java.getDeclaredConstructor(
                        ApiCmsImageOptimized::class.java,
                        ApiCmsLink::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Because bit 2 is still set in mask, the rounded argument passed here is ignored and
            // the constructor uses the class default, false.
            return localConstructor.newInstance(
                image ?: throw Util.missingProperty("image", "image", reader),
                link,
                rounded,
                mask,
                null
            )
        }
    }

    /**
     * Writing a null value throws. The link key is still written when link is null, with whatever
     * linkAdapter emits for null.
     */
    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotImageData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("rounded")
        roundedAdapter.toJson(writer, value.rounded)
        writer.endObject()
    }

    /**
     * Capacity 52 is exactly the built length: 21 characters for "GeneratedJsonAdapter(", 30 for
     * the class name and 1 for ")".
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiCmsModularCardSlotImageData").append(')')
        }
}
