/*
 * Reads and writes DeviceInfoCheckup as a JSON object with thirteen keys, passing nested objects,
 * strings and doubles to shared Moshi adapters. fromJson matches each key to its position in
 * options, stores the value in a local variable and clears that position's bit in a mask; it skips
 * keys it does not know. When every key was seen it calls the plain constructor; otherwise it
 * calls a cached reflective constructor that takes the mask, so absent properties get their Kotlin
 * defaults. toJson writes all thirteen keys back in the same order.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoCheckup>() {

    /**
     * Each name's position is the index that selectName returns, and the bit it clears is 1
     * shifted by that index; for example, totalMemory at index 12 clears 4096. Adding a key needs
     * a new branch, a new bit, a constructor parameter type and a new mask constant.
     */
    private val options = JsonReader.Options.of(
        "battery",
        "identifiers",
        "locale",
        "manufacturer",
        "modelIdentifier",
        "modelName",
        "network",
        "osName",
        "osVersion",
        "totalDiskCapacity",
        "freeDiskCapacity",
        "freeMemory",
        "totalMemory",
    )

    private val batteryAdapter = moshi.adapter<BatteryCheckup>(
        BatteryCheckup::class.java, emptySet(), "battery"
    )

    private val identifiersAdapter = moshi.adapter<IdentifiersCheckup>(
        IdentifiersCheckup::class.java, emptySet(), "identifiers"
    )

    /**
     * Shared by locale, modelName, osName and osVersion. The fromJson branches that use it throw
     * on a JSON null, because those properties are non-null.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "locale"
    )

    /**
     * Shared by manufacturer and modelIdentifier, whose null results are stored unchanged.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "manufacturer"
    )

    private val networkAdapter = moshi.adapter<NetworkCheckup?>(
        NetworkCheckup::class.java, emptySet(), "network"
    )

    /**
     * Bound to the primitive double type and shared by the four disk and memory fields. fromJson
     * rejects a JSON null read through it and reports both the Kotlin name and the JSON name.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(), "diskCapacity"
    )

    @Volatile
    private var constructorRef: Constructor<DeviceInfoCheckup>? = null

    override fun fromJson(reader: JsonReader): DeviceInfoCheckup {
        var battery: BatteryCheckup? = null
        var identifiers: IdentifiersCheckup? = null
        var locale: String? = null
        var manufacturer: String? = null
        var modelIdentifier: String? = null
        var modelName: String? = null
        var network: NetworkCheckup? = null
        var osName: String? = null
        var osVersion: String? = null
        // The four doubles start at 0.0 only as placeholders. If their key is missing, the bit
        // stays set and the reflective constructor uses the declared default in place of the value
        // passed for that slot.
        var diskCapacity: Double? = 0.0
        var diskCapacityFree: Double? = 0.0
        var memoryFree: Double? = 0.0
        var memoryTotal: Double? = 0.0
        // All bits start set. A bit cleared in a branch below means that property came from the
        // JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { battery = batteryAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { identifiers = identifiersAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> {
                    locale = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locale", "locale", reader)
                    mask = mask and 4.inv()
                }

                3 -> { manufacturer = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> {
                    modelIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    modelName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modelName", "modelName", reader)
                    mask = mask and 32.inv()
                }
                6 -> { network = networkAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> {
                    osName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("osName", "osName", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    osVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    diskCapacity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "diskCapacity",
                            "totalDiskCapacity",
                            reader
                        )
                    mask = mask and 512.inv()
                }
                10 -> {
                    diskCapacityFree = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "diskCapacityFree",
                            "freeDiskCapacity",
                            reader
                        )
                    mask = mask and 1024.inv()
                }
                11 -> {
                    memoryFree = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memoryFree", "freeMemory", reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    memoryTotal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memoryTotal", "totalMemory", reader)
                    mask = mask and 4096.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFE000 has its low thirteen bits clear, one for each key. If the JSON lacks only
        // osName, bit 128 stays set and the mask is 0xFFFFE080, so the reflective path runs and
        // osName gets its default.
        if (mask == 0xFFFFE000.toInt()) {
            // Reaching this point means every branch ran, and each non-null branch would have
            // thrown on null, so these casts and !! hold.
            return DeviceInfoCheckup(
                battery, identifiers, locale as String, manufacturer, modelIdentifier, modelName as String,
                network, osName as String, osVersion as String, diskCapacity!!, diskCapacityFree!!,
                memoryFree!!, memoryTotal!!
            )
        }

        // The parameter types follow the thirteen properties in declaration order, then the Int
        // mask and the marker type. They must match that constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val ctor = constructorRef ?: DeviceInfoCheckup::class.java.getDeclaredConstructor(
            BatteryCheckup::class.java,
            IdentifiersCheckup::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            NetworkCheckup::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker slot. The mask decides which of the passed values the
        // constructor replaces with defaults.
        return ctor.newInstance(
            battery, identifiers, locale, manufacturer, modelIdentifier, modelName,
            network, osName, osVersion, diskCapacity, diskCapacityFree, memoryFree,
            memoryTotal, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfoCheckup?) {
        // A null value cannot be written by this adapter, and the message points callers to
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("battery"); batteryAdapter.toJson(writer, value.battery)
        writer.name("identifiers"); identifiersAdapter.toJson(writer, value.identifiers)
        writer.name("locale"); stringAdapter.toJson(writer, value.locale)
        writer.name("manufacturer"); nullableStringAdapter.toJson(
            writer,
            value.manufacturer
        )
        writer.name("modelIdentifier"); nullableStringAdapter.toJson(
            writer,
            value.modelIdentifier
        )
        writer.name("modelName"); stringAdapter.toJson(writer, value.modelName)
        writer.name("network"); networkAdapter.toJson(writer, value.network)
        writer.name("osName"); stringAdapter.toJson(writer, value.osName)
        writer.name("osVersion"); stringAdapter.toJson(writer, value.osVersion)
        // The four numeric properties are written under their JSON names, not their Kotlin names,
        // so the output keys match what fromJson reads.
        writer.name("totalDiskCapacity"); doubleAdapter.toJson(writer, value.diskCapacity)
        writer.name("freeDiskCapacity"); doubleAdapter.toJson(writer, value.diskCapacityFree)
        writer.name("freeMemory"); doubleAdapter.toJson(writer, value.memoryFree)
        writer.name("totalMemory"); doubleAdapter.toJson(writer, value.memoryTotal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfoCheckup)"
}
