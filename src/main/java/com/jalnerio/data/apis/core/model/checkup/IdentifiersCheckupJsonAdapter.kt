/*
 * Converts IdentifiersCheckup to and from JSON with Moshi, using a list-of-strings adapter for
 * IMEI and one nullable string adapter for the other three. fromJson clears one bit of a 4-bit
 * mask per known key read. It then calls the primary constructor when all four keys appeared, or
 * the cached Kotlin defaults constructor otherwise. toJson writes the four keys in a fixed order.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter class for serialize/deserialze the [IdentifiersCheckup] object.
 */
class IdentifiersCheckupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentifiersCheckup>() {

    /**
     * Each table index is both the when-branch number and the mask bit position; the SerialNumber
     * key maps to the serialNumber property.
     */
    private val options: Options = Options.of("IMEI", "IMSI", "MEID", "SerialNumber")
    /**
     * Built from the parameterized type List<String>, so each element is read as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<kotlin.collections.List<String>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, String::class.java), kotlin.collections.emptySet(), "IMEI")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "IMSI")

    /**
     * Filled on the first read that lacks a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<IdentifiersCheckup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentifiersCheckup)"
    override fun fromJson(reader: JsonReader): IdentifiersCheckup {
        reader.beginObject()
        // All four properties are nullable, so JSON null is accepted for every key and no
        // unexpected-null error can arise.
        var mask0 = -1
        var imei: kotlin.collections.List<String>? = null
        var imsi: String? = null
        var meid: String? = null
        var serialNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imei = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    imsi = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    meid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    serialNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. For example, a body with only IMEI
        // gives 0xfffffffe, so the reflective branch runs and the other three take their null
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IdentifiersCheckup(
                IMEI = imei,
                IMSI = imsi,
                MEID = meid,
                serialNumber = serialNumber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<IdentifiersCheckup> = this.constructorRef ?:
                IdentifiersCheckup::class.java.getDeclaredConstructor(
                    kotlin.collections.List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Argument order must match the looked-up signature: four values, the int mask, then a
            // null marker.
            localConstructor.newInstance(
                imei,
                imsi,
                meid,
                serialNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Null property values are handed to the adapters as null rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: IdentifiersCheckup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMEI")
        nullableListOfStringAdapter.toJson(writer, value.IMEI)
        writer.name("IMSI")
        nullableStringAdapter.toJson(writer, value.IMSI)
        writer.name("MEID")
        nullableStringAdapter.toJson(writer, value.MEID)
        writer.name("SerialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)
        writer.endObject()
    }
}
