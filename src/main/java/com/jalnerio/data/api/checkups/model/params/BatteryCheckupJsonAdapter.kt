/*
 * Converts BatteryCheckup objects to and from JSON with Moshi, using String, Int and Float
 * adapters. fromJson walks the object's keys and stores each known value in a local. It clears one
 * bit per field in a mask that starts at -1 and ignores unknown keys. Once the object ends, a
 * fully cleared mask leads to the ordinary constructor. Any remaining bit instead leads to a
 * cached reflective defaults constructor, so absent fields get their Kotlin defaults. toJson
 * writes all nine fields in declaration order, and the cached constructor is the only state shared
 * between calls.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatteryCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryCheckup>() {
    
    /**
     * Positions 0 to 8 in this list must match the when branches and the mask bits 1, 2, 4 up to
     * 0x100 used for each field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chargeStatus", "health", "level", "percentageOfBatteryUsed", "technology", "temperature",
        "tension", "originalCapacity", "currentCapacity"
    )
    
    /**
     * These three adapters serve every field of their type, so one String adapter handles
     * chargeStatus, health and technology.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "chargeStatus"
    )
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "level"
    )
    
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "tension"
    )
    
    @Volatile
    private var constructorRef: Constructor<BatteryCheckup>? = null
    
    override fun fromJson(reader: JsonReader): BatteryCheckup {
        // A set bit in mask0 marks a field missing from the JSON, which then takes its default value.
        var mask0 = -1
        var chargeStatus: String? = null
        var health: String? = null
        // The zeros in the primitive locals are placeholders only. When a key is missing, its mask
        // bit is still set and the defaults constructor uses the declared default instead, so an
        // absent originalCapacity becomes -1 and not 0.
        var level = 0
        var percentageOfBatteryUsed = 0
        var technology: String? = null
        var temperature = 0
        var tension = 0f
        var originalCapacity = 0
        var currentCapacity = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Explicit JSON nulls are rejected for every field, including the numeric
                    // ones, because the adapters return nullable boxed values that are checked
                    // here.
                    chargeStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chargeStatus",
                            "chargeStatus", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    health = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "health", "health",
                            reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // If the same key appears twice, the later value wins, and its mask bit is
                    // simply cleared again.
                    level = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "level", "level",
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    percentageOfBatteryUsed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "percentageOfBatteryUsed",
                            "percentageOfBatteryUsed", reader
                        )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    technology = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "technology",
                            "technology", reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    temperature = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "temperature",
                            "temperature", reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tension = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tension", "tension",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    originalCapacity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "originalCapacity",
                            "originalCapacity", reader
                        )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    currentCapacity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currentCapacity",
                            "currentCapacity", reader
                        )
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Skipping both the name and its whole value keeps the reader positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nine cleared bits turn -1 into -512 (~0x1FF), so only a payload with every key reaches
        // the direct constructor. The casts on the three strings hold because their bits being
        // cleared means they were assigned.
        return if (mask0 == -512) {
            BatteryCheckup(
                chargeStatus as String, health as String, level, percentageOfBatteryUsed,
                technology as String, temperature, tension, originalCapacity, currentCapacity
            )
        } else {
            // The parameter list is the nine field types in declaration order, then an Integer for
            // the mask and the marker type; it must stay in step with the data class's properties.
            val localConstructor: Constructor<BatteryCheckup> = constructorRef
                ?: BatteryCheckup::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, String::class.java,
                    Integer.TYPE, java.lang.Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Example: if only level is missing, mask0 is -512 with bit 2 set back, which is -508,
            // and the constructor keeps level at its default 0. The marker argument is passed as
            // null.
            localConstructor.newInstance(
                chargeStatus, health, level, percentageOfBatteryUsed,
                technology, temperature, tension, originalCapacity, currentCapacity, mask0, null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: BatteryCheckup?) {
        // A null value is rejected outright. Callers who need null written must use the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine fields are always written, so the -1 capacity defaults appear in the output as
        // -1 rather than being left out.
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
        // Used only as a readable label for this adapter.
        return "GeneratedJsonAdapter(BatteryCheckup)"
    }
    
}
