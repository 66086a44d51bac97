/*
 * Converts between JSON objects and ApiMerchant for Moshi, reading the keys "name" and
 * "creationDate" and writing both back in that order. The constructor asks Moshi for a String
 * adapter and a Date adapter once. fromJson passes each matched key to one of them and clears that
 * key's bit in a mask. The mask then decides whether ApiMerchant is built with its ordinary
 * constructor or with a defaults-aware constructor that is found by reflection and cached in
 * constructorRef.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ApiMerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMerchant>() {
    private val stringAdapter: JsonAdapter<String>

    private val nullableDateAdapter: JsonAdapter<Date?>

    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<ApiMerchant>? = null
    public override fun fromJson(reader: JsonReader): ApiMerchant {
        var name: String? = null
        var creationDate: Date? = null
        // Starts with every bit set (-1). Bit 0 stands for name and bit 1 for creationDate.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in a
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for name throws JsonDataException, naming both the property and
                    // the key. creationDate, by contrast, accepts null.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    creationDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was read; any set bit leaves a default to the synthetic constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Example: with both keys present, bits 0 and 1 are cleared from -1, giving
            // 0xfffffffc, so this plain constructor runs.
            ApiMerchant(
                name = name as String,
                creationDate = creationDate
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ApiMerchant> = localConstructorRef ?: ApiMerchant::class.java.getDeclaredConstructor(String::class.java,
                Date::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask goes in as the extra Int argument and null fills the marker slot. With only
            // name present, mask0 is 0xfffffffe, so creationDate takes its declared default
            // instead of the null held here.
            constructor.newInstance(name, creationDate, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter,
                               value_: ApiMerchant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("creationDate")
        nullableDateAdapter.toJson(writer, value_.creationDate)
        writer.endObject()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(ApiMerchant)": 21 + 11 + 1 characters.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiMerchant").append(')')
     }

    init {
        val options: Array<out String> = arrayOf("name", "creationDate")
        this.options = JsonReader.Options.of(*options)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        nullableDateAdapter = moshi.adapter(Date::class.java, emptySet(), "creationDate")
    }
}
