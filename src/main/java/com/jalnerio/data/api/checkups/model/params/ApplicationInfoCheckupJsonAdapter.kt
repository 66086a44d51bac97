/*
 * Converts ApplicationInfoCheckup objects to and from JSON with Moshi. fromJson reads the keys in
 * any order through one shared String adapter and records which keys appeared in a bitmask. If all
 * keys were present, it builds the object with the plain constructor. Otherwise it uses a defaults
 * constructor, found by reflection, so Kotlin default values fill the gaps. toJson writes all
 * three fields back in a fixed order, and the only mutable state is the cached constructor.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicationInfoCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationInfoCheckup>() {
    
    /**
     * The order of these names sets the indexes the when branches below expect: selectName returns
     * 0, 1 or 2 for these keys and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersionCode", "buildVersion", "environment")
    
    /**
     * One String adapter is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "versionCode"
    )
    
    @Volatile
    private var constructorRef: Constructor<ApplicationInfoCheckup>? = null
    
    override fun fromJson(reader: JsonReader): ApplicationInfoCheckup {
        // A set bit in mask0 marks a field missing from the JSON, which then takes its default value.
        var mask0 = -1
        var versionCode: String? = null
        var buildVersion: String? = null
        var environment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than falling back to the default, and a
                    // repeated key simply overwrites the earlier value.
                    versionCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionCode",
                            "appVersionCode", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    buildVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buildVersion",
                            "buildVersion", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    environment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "environment",
                            "environment", reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys and their values, including nested ones, are consumed so the
                    // loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of -1 leaves -8, so -8 means every key was present and none of the
        // casts can see null.
        return if (mask0 == -8) {
            ApplicationInfoCheckup(versionCode as String, buildVersion as String, environment as String)
        } else {
            // Example: without buildVersion, mask0 is -1 and not 1 and not 4, which is -6; bit 1
            // stays set, so the constructor gives buildVersion its default. The trailing Integer
            // and marker parameters carry that mask.
            val localConstructor: Constructor<ApplicationInfoCheckup> = constructorRef
                ?: ApplicationInfoCheckup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                versionCode, buildVersion, environment,
                mask0, null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: ApplicationInfoCheckup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty defaults included, so the output always has all three
        // keys.
        writer.beginObject()
        writer.name("appVersionCode")
        stringAdapter.toJson(writer, value.versionCode)
        writer.name("buildVersion")
        stringAdapter.toJson(writer, value.buildVersion)
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(ApplicationInfoCheckup)"
    }
    
}
