/*
 * Converts ApplicationInfoCheckup to and from a JSON object with three string keys. fromJson
 * accepts keys in any order, skips unknown ones, throws on explicit nulls and clears one mask bit
 * per property it reads. If all three were read, it calls the primary constructor. Otherwise it
 * calls the Kotlin default-arguments constructor through reflection, so absent keys get empty
 * strings. toJson always writes all three keys.
 */
package com.jalnerio.data.apis.core.model.checkup

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationInfoCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationInfoCheckup>() {

    /**
     * selectName returns a key's index in this list, so indices 0 to 2 must match the when
     * branches, their mask bits and the property order.
     */
    private val options = JsonReader.Options.of(
        "appVersionCode",
        "buildVersion",
        "environment"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "versionCode")

    /**
     * It is looked up for the first object that has a missing key and then reused; volatile makes
     * the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApplicationInfoCheckup>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApplicationInfoCheckup {
        var versionCode: String? = null
        var buildVersion: String? = null
        var environment: String? = null
        // Each set bit marks a property that was absent and takes its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "versionCode",
                        "appVersionCode",
                        reader
                    )
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    buildVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buildVersion",
                        "buildVersion",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "environment",
                        "environment",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key was read. Example:
        // {"appVersionCode":"12"} leaves 0xfffffffe, so the reflective branch runs and
        // buildVersion and environment come out empty.
        return if (mask == 0xfffffff8.toInt()) {
            ApplicationInfoCheckup(
                versionCode = versionCode as String,
                buildVersion = buildVersion as String,
                environment = environment as String
            )
        } else {
            val constructor = constructorRef ?: ApplicationInfoCheckup::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Where a mask bit is set, the constructor ignores the null passed for that parameter
            // and uses the declared default; the last null fills the marker parameter.
            constructor.newInstance(versionCode, buildVersion, environment, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplicationInfoCheckup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        // 44 is the exact length of the resulting string.
        return buildString(44) { append("GeneratedJsonAdapter(").append("ApplicationInfoCheckup").append(')') }
    }
}
