/*
 * Converts DeviceInfoCheckup to and from JSON with Moshi, delegating each property to a per-type
 * adapter taken from the given Moshi at construction. fromJson matches each key against a fixed
 * name table and records in a 13-bit mask which properties appeared. When every key appeared it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached, so absent properties take their declared defaults. toJson writes every
 * property under its JSON name in a fixed order. Only the constructor cache changes after
 * construction.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter class for serialize/deserialze the [DeviceInfoCheckup] object.
 */
class DeviceInfoCheckupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoCheckup>() {
    /**
     * The index of each name is both its when-branch number in fromJson and its bit position in
     * the mask, so adding, removing or reordering a name must change both.
     */
    private val options: Options = Options.of(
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
        "totalMemory"
    )
    /**
     * The third argument names the property only for error messages, and the empty set means no
     * qualifier annotations.
     */
    private val nullableBatteryCheckupAdapter: JsonAdapter<BatteryCheckup?> = moshi.adapter(BatteryCheckup::class.java, kotlin.collections.emptySet(), "battery")
    private val nullableIdentifiersCheckupAdapter: JsonAdapter<IdentifiersCheckup?> = moshi.adapter(IdentifiersCheckup::class.java, kotlin.collections.emptySet(), "identifiers")
    /**
     * This one non-null String adapter serves locale, modelName, osName and osVersion; each use
     * still checks the result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "locale")
    /**
     * Shared by manufacturer and modelIdentifier, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "manufacturer")
    private val nullableNetworkCheckupAdapter: JsonAdapter<NetworkCheckup?> = moshi.adapter(NetworkCheckup::class.java, kotlin.collections.emptySet(), "network")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "diskCapacity")

    /**
     * Starts null and is filled on the first read that lacks at least one key. It is volatile so a
     * stored reference is seen by other threads; two threads racing may both do the lookup, which
     * only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfoCheckup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfoCheckup)"
    /**
     * Keys may come in any order, and a key seen twice keeps its last value. A JSON null for a
     * non-null property throws through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): DeviceInfoCheckup {
        reader.beginObject()
        // Starts with all bits set, and bit i is cleared when option i is read. A set bit among
        // the low 13 therefore marks an absent key that must take its default.
        var mask0 = -1
        var battery: BatteryCheckup? = null
        var identifiers: IdentifiersCheckup? = null
        var locale: String? = null
        var manufacturer: String? = null
        var modelIdentifier: String? = null
        var modelName: String? = null
        var network: NetworkCheckup? = null
        var osName: String? = null
        var osVersion: String? = null
        // The doubles start at 0.0 only so the locals hold something; when a key is absent its bit
        // stays set and the constructor uses the declared default instead.
        var diskCapacity: Double? = 0.0
        var diskCapacityFree: Double? = 0.0
        var memoryFree: Double? = 0.0
        var memoryTotal: Double? = 0.0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName is needed before
                    // skipValue drops the value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable properties accept JSON null and still clear their bit, so an explicit
                // null replaces the default.
                0 -> {
                    battery = nullableBatteryCheckupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    identifiers = nullableIdentifiersCheckupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // The error names both the property and the JSON key.
                2 -> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    modelIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    modelName = stringAdapter.fromJson(reader)
                    if (modelName == null) {
                        throw Util.unexpectedNull("modelName", "modelName", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    network = nullableNetworkCheckupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    osName = stringAdapter.fromJson(reader)
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "osName", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                // For the doubles, the error names the Kotlin property and its differing JSON key,
                // here diskCapacity and totalDiskCapacity.
                9 -> {
                    diskCapacity = doubleAdapter.fromJson(reader)
                    if (diskCapacity == null) {
                        throw Util.unexpectedNull("diskCapacity", "totalDiskCapacity", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    diskCapacityFree = doubleAdapter.fromJson(reader)
                    if (diskCapacityFree == null) {
                        throw Util.unexpectedNull("diskCapacityFree", "freeDiskCapacity", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    memoryFree = doubleAdapter.fromJson(reader)
                    if (memoryFree == null) {
                        throw Util.unexpectedNull("memoryFree", "freeMemory", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    memoryTotal = doubleAdapter.fromJson(reader)
                    if (memoryTotal == null) {
                        throw Util.unexpectedNull("memoryTotal", "totalMemory", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has only the low 13 bits clear, which happens only when all 13 keys were
        // read. For example, a body without locale and osName leaves bits 0x4 and 0x80 set, so
        // mask0 is 0xffffe084 and the reflective branch runs.
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeviceInfoCheckup(
                battery = battery,
                identifiers = identifiers,
                locale = locale as String,
                manufacturer = manufacturer,
                modelIdentifier = modelIdentifier,
                modelName = modelName as String,
                network = network,
                osName = osName as String,
                osVersion = osVersion as String,
                diskCapacity = diskCapacity!!,
                diskCapacityFree = diskCapacityFree!!,
                memoryFree = memoryFree!!,
                memoryTotal = memoryTotal!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DeviceInfoCheckup> = this.constructorRef ?:
                DeviceInfoCheckup::class.java.getDeclaredConstructor(
                    BatteryCheckup::class.java,
                    IdentifiersCheckup::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    NetworkCheckup::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow declaration order, then the mask and a null marker. For each
            // parameter whose bit is set, the constructor ignores the passed value and uses the
            // default, so the example above yields locale "" and osName "Android".
            localConstructor.newInstance(
                battery,
                identifiers,
                locale,
                manufacturer,
                modelIdentifier,
                modelName,
                network,
                osName,
                osVersion,
                diskCapacity,
                diskCapacityFree,
                memoryFree,
                memoryTotal,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 13 names in declaration order. Nullable values reach their adapters as null, and
     * whether such a pair appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfoCheckup?) {
        // This adapter does not accept a null object itself; a null value needs a nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("battery")
        nullableBatteryCheckupAdapter.toJson(writer, value.battery)
        writer.name("identifiers")
        nullableIdentifiersCheckupAdapter.toJson(writer, value.identifiers)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value.manufacturer)
        writer.name("modelIdentifier")
        nullableStringAdapter.toJson(writer, value.modelIdentifier)
        writer.name("modelName")
        stringAdapter.toJson(writer, value.modelName)
        writer.name("network")
        nullableNetworkCheckupAdapter.toJson(writer, value.network)
        writer.name("osName")
        stringAdapter.toJson(writer, value.osName)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("totalDiskCapacity")
        doubleAdapter.toJson(writer, value.diskCapacity)
        writer.name("freeDiskCapacity")
        doubleAdapter.toJson(writer, value.diskCapacityFree)
        writer.name("freeMemory")
        doubleAdapter.toJson(writer, value.memoryFree)
        writer.name("totalMemory")
        doubleAdapter.toJson(writer, value.memoryTotal)
        writer.endObject()
    }
}
