/*
 * Converts BatteryCheckup to and from a JSON object with nine keys, using one String, one Int and
 * one Float adapter. fromJson accepts keys in any order, skips unknown ones, throws on explicit
 * nulls and clears one mask bit per property it reads. If all nine were read, it calls the primary
 * constructor. Otherwise it reflects the Kotlin default-arguments constructor, so absent keys get
 * the data class defaults. toJson writes every property back in declaration order.
 */
package com.jalnerio.data.apis.core.model.checkup

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryCheckup>() {

    /**
     * selectName returns a key's index in this list; indices 0 to 8 must match the when branches,
     * the bit each one clears and the property order.
     */
    private val options = JsonReader.Options.of(
        "chargeStatus",
        "health",
        "level",
        "percentageOfBatteryUsed",
        "technology",
        "temperature",
        "tension",
        "originalCapacity",
        "currentCapacity"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chargeStatus")
    /**
     * Each adapter serves every property of its value type; the name passed is only the first
     * property that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "tension")

    /**
     * It is looked up the first time a key is missing and then reused; volatile makes it visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BatteryCheckup>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BatteryCheckup {
        // String locals stay null until read; for an absent key, the default constructor replaces
        // that null with the empty-string default.
        var chargeStatus: String? = null
        var health: String? = null
        var level: Int? = 0
        var percentageOfBatteryUsed: Int? = 0
        var technology: String? = null
        var temperature: Int? = 0
        var tension: Float? = 0f
        // Numeric locals start at 0, but an absent key leaves its mask bit set, so the constructor
        // uses the declared default instead and missing capacities become -1, not 0.
        var originalCapacity: Int? = 0
        var currentCapacity: Int? = 0
        // Each set bit marks a property that was absent and takes its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chargeStatus", "chargeStatus", reader
                    )
                    // Each branch clears the bit at its own index: 0xfffffffe clears bit 0 here,
                    // and so on up to 0xfffffeff, which clears bit 8 for currentCapacity.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    health = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "health", "health", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level", "level", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    percentageOfBatteryUsed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "percentageOfBatteryUsed", "percentageOfBatteryUsed", reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    technology = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "technology", "technology", reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    temperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "temperature", "temperature", reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    tension = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tension", "tension", reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    originalCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalCapacity", "originalCapacity", reader
                    )
                    // Clearing bit 7 keeps a supplied originalCapacity, even 0, from being
                    // replaced by the -1 default.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    currentCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentCapacity", "currentCapacity", reader
                    )
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 is -1 with bits 0 to 8 cleared, so every key was read. Example:
        // {"level":80,"tension":3.9} clears only bits 2 and 6, leaving 0xffffffbb, so the
        // reflective branch runs.
        return if (mask == 0xfffffe00.toInt()) {
            BatteryCheckup(
                chargeStatus = chargeStatus as String,
                health = health as String,
                level = level as Int,
                percentageOfBatteryUsed = percentageOfBatteryUsed as Int,
                technology = technology as String,
                temperature = temperature as Int,
                tension = tension as Float,
                originalCapacity = originalCapacity as Int,
                currentCapacity = currentCapacity as Int
            )
        } else {
            // The parameter types mirror the nine properties in order, followed by the Int mask
            // and the marker; any change to a property's type or position must be repeated here.
            val constructor = constructorRef ?: BatteryCheckup::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The constructor ignores each argument whose mask bit is set and uses its default;
            // the trailing null fills the marker parameter.
            constructor.newInstance(
                chargeStatus, health, level, percentageOfBatteryUsed, technology,
                temperature, tension, originalCapacity, currentCapacity, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BatteryCheckup?) {
        // Null is refused here; wrapping the adapter with nullSafe writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, so defaults such as empty strings and -1 capacities appear as
        // ordinary values.
        writer.beginObject()
        writer.name("chargeStatus")
        stringAdapter.toJson(writer, value.chargeStatus)
        writer.name("health")
        stringAdapter.toJson(writer, value.health)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("percentageOfBatteryUsed")
        intAdapter.toJson(writer, value.percentageOfBatteryUsed)
        writer.name("technology")
        stringAdapter.toJson(writer, value.technology)
        writer.name("temperature")
        intAdapter.toJson(writer, value.temperature)
        writer.name("tension")
        floatAdapter.toJson(writer, value.tension)
        writer.name("originalCapacity")
        intAdapter.toJson(writer, value.originalCapacity)
        writer.name("currentCapacity")
        intAdapter.toJson(writer, value.currentCapacity)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the resulting string.
        return buildString(36) { append("GeneratedJsonAdapter(").append("BatteryCheckup").append(')') }
    }
}
