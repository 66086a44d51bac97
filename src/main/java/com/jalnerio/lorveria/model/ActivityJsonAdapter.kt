/*
 * Reads and writes Activity as a JSON object with eight known keys, sending each key by its index
 * in options to a shared String, nullable Int or nullable String adapter. While reading, a bitmask
 * records which keys appeared. If all eight did, the constructor is called directly. Otherwise
 * Kotlin's defaults constructor is found by reflection, cached, and told through the mask which
 * properties take their declared defaults. Writing names all eight properties in a fixed order.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityJsonAdapter(moshi: Moshi) : JsonAdapter<Activity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original_id", "price", "profile",
            "quantity", "type", "verb", "widgetId", "recommendationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "originalId")

    /**
     * The boxed Int type lets a JSON null arrive as a Kotlin null; price and quantity share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "widgetId")

    @Volatile
    private var constructorRef: Constructor<Activity>? = null

    override fun fromJson(reader: JsonReader): Activity {
        // Bit i stands for the key at options index i. -1 starts with every bit set, and each
        // branch clears its bit once the key is read.
        var mask0 = -1
        var originalId: String? = null
        var price: Int? = null
        var profileId: String? = null
        var quantity: Int? = null
        var type: String? = null
        var verb: String? = null
        var widgetId: String? = null
        var recommendationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // originalId, profileId, type and verb are non-null, so an explicit JSON null
                    // throws. An absent key leaves its bit set, so the default empty string
                    // applies.
                    originalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalId",
                            "original_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null still clears the bit, so price is stored as null rather than
                    // left to its default, which is also null.
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
                            "profile", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    verb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verb", "verb",
                            reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    widgetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    recommendationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means the low eight bits are clear, so every key was present. The as String
        // casts hold because a bit is cleared only after a non-null value is stored. A repeated
        // key clears the same bit again, and its last value wins.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Activity(
                originalId = originalId as String,
                price = price,
                profileId = profileId as String,
                quantity = quantity,
                type = type as String,
                verb = verb as String,
                widgetId = widgetId,
                recommendationId = recommendationId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Activity> = this.constructorRef ?:
            Activity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The defaults constructor replaces each parameter whose bit is still set with its
            // declared default. For example, JSON with only original_id and verb clears bits 0 and
            // 5, giving 0xffffffde. Price, profileId, quantity, type, widgetId and
            // recommendationId then take defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                originalId,
                price,
                profileId,
                quantity,
                type,
                verb,
                widgetId,
                recommendationId,
                mask0,
                null
            )
        }
    }

    /**
     * All eight names are written even for null values; the writer's serializeNulls setting
     * decides whether a null pair appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: Activity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_id")
        stringAdapter.toJson(writer, value.originalId)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("profile")
        stringAdapter.toJson(writer, value.profileId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("verb")
        stringAdapter.toJson(writer, value.verb)
        writer.name("widgetId")
        nullableStringAdapter.toJson(writer, value.widgetId)
        writer.name("recommendationId")
        nullableStringAdapter.toJson(writer, value.recommendationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Activity").append(')') }
}
