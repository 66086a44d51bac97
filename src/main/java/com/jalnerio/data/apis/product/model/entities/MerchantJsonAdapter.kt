/*
 * Converts Merchant to and from JSON objects with the keys "company", "description", "id" and
 * "link". fromJson reads the keys in any order and skips unknown ones. It clears mask0 bits only
 * for company and description, the two parameters with defaults, while id and link are required
 * and checked after the object closes. If both defaulted keys appeared the primary constructor
 * runs; otherwise a cached reflective defaults constructor fills whichever is missing. toJson
 * writes all four keys in a fixed order.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.product.model.response.ApiLink
import java.lang.reflect.Constructor

class MerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Merchant>() {
    /**
     * selectName indices follow this order: 0 is company, 1 is description, 2 is id and 3 is link.
     */
    private val options: Options = Options.of("company", "description", "id", "link")

    /**
     * Also used for id, because both are non-null String fields, so company and id both reject an
     * explicit JSON null.
     */
    private val companyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "company")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    private val linkAdapter: JsonAdapter<ApiLink> = moshi.adapter<ApiLink>(ApiLink::class.java, emptySet(),
        "link")

    @Volatile
    private var constructorRef: Constructor<Merchant>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Merchant") .append(')') }

    override fun fromJson(reader: JsonReader): Merchant {
        var result: Merchant?
        var company: String? = null
        var description: String? = null
        var id: String? = null
        var link: ApiLink? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    company = companyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("company", "company", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                    // description accepts null, so an explicit null is stored as null and is not
                    // replaced by the "" default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> id = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                3 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                    "link", reader)
            }
        }
        reader.endObject()
        // Clearing both low bits gives 0xfffffffc; then company was read and passed its null
        // check, so the cast below cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter with a default was read, so the primary constructor is used
            result = Merchant(
                company as String,
                description,
                id ?: throw Util.missingProperty("id", "id", reader),
                link ?: throw Util.missingProperty("link", "link", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef = this.constructorRef ?: Merchant::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, ApiLink::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With only description present, mask0 is -2 and bit 0 makes the constructor use ""
            // for company; id and link still throw missingProperty if they were absent.
            result = constructorRef.newInstance(company, description, id ?: throw
            Util.missingProperty("id", "id", reader), link ?: throw
            Util.missingProperty("link", "link", reader), mask0,
                null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Merchant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("company")
        this.companyAdapter.toJson(writer, value.company)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value.description)
        writer.name("id")
        this.companyAdapter.toJson(writer, value.id)
        writer.name("link")
        this.linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
