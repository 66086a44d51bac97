/*
 * Converts ProvidedWithProductResult to and from a JSON object with the keys rows, texts and
 * title. fromJson reads each key through an adapter made once from Moshi, rejects an explicit
 * null, and clears one bit of mask0 for each key it sees. If all three keys appeared, it calls the
 * constructor directly. Otherwise it uses a cached reflective lookup to call the synthetic
 * constructor, which replaces the absent values with the data class defaults of empty lists and an
 * empty string. toJson writes all three keys in order.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProvidedWithProductResultJsonAdapter (moshi: Moshi) : JsonAdapter<ProvidedWithProductResult>() {

    /**
     * The index order must match branches 0 to 2 in fromJson; rows is the JSON name of the items
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "texts", "title")

    private val listOfSpecificationValueAdapter: JsonAdapter<List<ProvidedWithProductResultItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProvidedWithProductResultItem::class.java
            ), emptySet(), "items"
        )

    private val listStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "texts"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ProvidedWithProductResult>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(ProvidedWithProductResult)"
    }

    override fun fromJson(reader: JsonReader): ProvidedWithProductResult {
        var items: List<ProvidedWithProductResultItem>? = null
        var texts: List<String>? = null
        var title: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike an absent key, an explicit null is not replaced by the default but
                    // fails here.
                    items = listOfSpecificationValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "rows",
                        reader
                    )
                    // Bit 0 stands for items, the first constructor parameter.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    texts =
                        listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts", reader)
                    // Bit 1 stands for texts, the second parameter.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // Bit 2 stands for title, the third parameter.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning every key was read, and the casts cannot
        // fail because each branch assigned a non-null value; for example, {"title":"A"} leaves
        // mask0 at -5, so the else branch runs.
        if (mask0 == -8) {
            return ProvidedWithProductResult(
                items = items as List<ProvidedWithProductResultItem>,
                texts = texts as List<String>,
                title = title as String
            )
        } else {
            // The synthetic constructor fills in the defaults of the absent properties.
            val localConstructor: Constructor<ProvidedWithProductResult> = this.constructorRef
                ?: ProvidedWithProductResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With mask0 at -5, items and texts arrive as null and the set bits 0 and 1 make the
            // constructor use emptyList() for both, while title keeps "A"; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(items, texts, title, mask0, null)
        }

    }

    override fun toJson(writer: JsonWriter, providedWithProductResult: ProvidedWithProductResult?) {
        if (providedWithProductResult == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so re-encoding a decoded object always yields all three keys,
        // including ones that were defaulted.
        writer.beginObject()
        writer.name("rows")
        listOfSpecificationValueAdapter.toJson(writer, providedWithProductResult.items)
        writer.name("texts")
        listStringAdapter.toJson(writer, providedWithProductResult.texts)
        writer.name("title")
        stringAdapter.toJson(writer, providedWithProductResult.title)
        writer.endObject()
    }
}
