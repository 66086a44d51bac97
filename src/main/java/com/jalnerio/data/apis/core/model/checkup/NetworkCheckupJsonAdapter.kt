/*
 * Converts NetworkCheckup to and from a JSON object with Moshi. fromJson matches each key against
 * options by index, reads its value with the adapter for that field's type, and clears that
 * field's bit in mask0; it skips unknown keys. After the object closes, the mask picks the
 * constructor. When all six keys appeared, the plain constructor is used. Otherwise a reflected
 * default-arguments constructor, cached in constructorRef, fills the omitted fields with the class
 * defaults. toJson always writes all six keys in a fixed order.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code is generated. Do not modify!
class NetworkCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCheckup>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches and mask
     * bits in fromJson follow it (index n uses bit 1 shl n). The last key is spelled as the JSON
     * carries it, not as the property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrierAllowsVOIP", "carrierISOCountryCode", "carrierMobileCountryCode",
        "carrierMobileNetworkCode", "carrierName", "hasCellularCapabilites"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "carrierAllowsVOIP"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "carrierISOCountryCode"
    )

    /**
     * Used for the two non-null String fields; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "carrierMobileCountryCode"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkCheckup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCheckup)"

    override fun fromJson(reader: JsonReader): NetworkCheckup {
        reader.beginObject()
        var carrierAllowsVOIP: Boolean = false
        var carrierISOCountryCode: String? = null
        var carrierMobileCountryCode: String? = null
        var carrierMobileNetworkCode: String? = null
        var carrierName: String? = null
        var hasCellularCapability: Boolean = false
        // Each read field clears its bit; set bits mark fields left to their defaults
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws rather than falling back to the
                    // default; only an absent key gets the default.
                    carrierAllowsVOIP = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carrierAllowsVOIP", "carrierAllowsVOIP", reader
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // An explicit null still clears the bit, so the stored value is the null that
                    // was read, not the class default.
                    carrierISOCountryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    carrierMobileCountryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carrierMobileCountryCode", "carrierMobileCountryCode", reader
                        )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    carrierMobileNetworkCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carrierMobileNetworkCode", "carrierMobileNetworkCode", reader
                        )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    carrierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    hasCellularCapability = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasCellularCapability", "hasCellularCapabilites", reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // For unknown keys selectName returns -1; the name and then the value are
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing six bits from -1 gives -64 (binary ...11000000). Any missing key leaves its bit
        // set; for example, a missing carrierName gives -64 or 0x10 = -48. The String casts hold
        // because bits 2 and 3 are cleared only after a non-null value is assigned.
        if (mask0 == -64) {
            // Every field was present, so the primary constructor can be used directly
            return NetworkCheckup(
                carrierAllowsVOIP = carrierAllowsVOIP,
                carrierISOCountryCode = carrierISOCountryCode,
                carrierMobileCountryCode = carrierMobileCountryCode as String,
                carrierMobileNetworkCode = carrierMobileNetworkCode as String,
                carrierName = carrierName,
                hasCellularCapability = hasCellularCapability
            )
        } else {
            // Missing fields are filled in by the synthetic default-arguments constructor
            val localConstructor: Constructor<NetworkCheckup> = this.constructorRef
                ?: NetworkCheckup::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The synthetic constructor takes the six values, then the mask, then a null marker.
            // For each set bit it swaps the passed value for the declared default, so a null
            // carrier code becomes an empty string.
            return localConstructor.newInstance(
                carrierAllowsVOIP,
                carrierISOCountryCode,
                carrierMobileCountryCode,
                carrierMobileNetworkCode,
                carrierName,
                hasCellularCapability,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCheckup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrierAllowsVOIP")
        booleanAdapter.toJson(writer, value_.carrierAllowsVOIP)
        writer.name("carrierISOCountryCode")
        nullableStringAdapter.toJson(writer, value_.carrierISOCountryCode)
        writer.name("carrierMobileCountryCode")
        stringAdapter.toJson(writer, value_.carrierMobileCountryCode)
        writer.name("carrierMobileNetworkCode")
        stringAdapter.toJson(writer, value_.carrierMobileNetworkCode)
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        // It is written under the JSON spelling, the same key fromJson matches, so the output
        // reads back to an equal object.
        writer.name("hasCellularCapabilites")
        booleanAdapter.toJson(writer, value_.hasCellularCapability)
        writer.endObject()
    }
}
