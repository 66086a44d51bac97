/*
 * Reads and writes ApiBuybackOrderAction as a JSON object through Moshi. One shared String adapter
 * handles id and label, and an ApiLink adapter handles link. Reading collects each known field
 * into a local and skips unknown names. It then calls the primary constructor, or the
 * default-argument constructor when link never appeared so that link's declared default applies.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiLink
import java.lang.reflect.Constructor

class ApiBuybackOrderActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBuybackOrderAction>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches: 0 id, 1 label, 2 link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
        "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val linkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(ApiLink::class.java,
        emptySet(), "link")

    /**
     * Looked up by reflection on the first read that omits link, then reused; Volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiBuybackOrderAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiBuybackOrderAction"})"

    override fun fromJson(reader: JsonReader): ApiBuybackOrderAction {
        var id: String? = null
        var label: String? = null
        var link: ApiLink? = null

        // Bit mask of parameters still taking defaults; -1 has every bit set, and bit value 4
        // stands for link, the third constructor parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a name missing entirely fails only
                    // after endObject; a repeated name just overwrites the earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    link = this.linkAdapter.fromJson(reader)
                    // Marks "link" as present, so its default is not applied
                    mask0 = -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 equals -1 with bit 4 cleared, so every parameter has a read value and no defaults are
        // needed.
        return if (mask0 == -5) {
            ApiBuybackOrderAction(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                link = link
            )
        } else {
            val constructorRef = this.constructorRef
                ?: ApiBuybackOrderAction::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ApiLink::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills its marker parameter.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                link,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiBuybackOrderAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
