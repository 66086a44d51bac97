/*
 * Parses and writes WarrantyServiceResultItem under the keys "title", "type" and "texts", each
 * handled by a delegate adapter built from the Moshi instance. The class has no default values, so
 * fromJson needs no mask or reflection. It collects the three values in nullable locals and then
 * calls the constructor directly, failing if any key was missing. toJson writes the keys in the
 * same order.
 */
package com.jalnerio.data.apis.product.model.response

import app.device3.ServiceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WarrantyServiceResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<WarrantyServiceResultItem>() {
    /**
     * selectName returns each key's index in this list, and the when branches in fromJson match on
     * those indexes, so the order matters.
     */
    private val options: Options = Options.of("title", "type", "texts")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val typeAdapter: JsonAdapter<ServiceType> = moshi.adapter(
        ServiceType::class.java,
        emptySet(),
        "type",
    )

    private val textsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "texts",
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WarrantyServiceResultItem").append(')')
    }

    override fun fromJson(reader: JsonReader): WarrantyServiceResultItem {
        var title: String? = null
        var type: ServiceType? = null
        var texts: List<String>? = null

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // selectName leaves an unmatched key unread, so the name is skipped before
                        // its value.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A present key holding JSON null throws at once, which is a separate
                        // error from the missing-key error raised after the loop.
                        title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    }

                    1 -> {
                        type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }

                    2 -> {
                        texts = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "texts",
                            "texts",
                            reader,
                        )
                    }
                }
            }

            reader.endObject()
        }

        // A key that never appeared leaves its local null, and the elvis operator throws a
        // missing-property error that names it. If a key appears more than once, the last value
        // read wins.
        return WarrantyServiceResultItem(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WarrantyServiceResultItem?): Unit = writer.run {
        // A null value throws; callers must wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        beginObject()

        name("title")
        titleAdapter.toJson(writer, value.title)

        name("type")
        typeAdapter.toJson(writer, value.type)

        name("texts")
        textsAdapter.toJson(writer, value.texts)

        endObject()
    }
}
