/*
 * Converts SafetyNetResponse to and from JSON, handing each value to an adapter built once from
 * the Moshi instance. fromJson records in a bit mask which properties appeared. If all five did,
 * it calls the primary constructor. Otherwise it calls the reflectively found, cached
 * default-argument constructor, so absent keys take their declared defaults. toJson always writes
 * all five keys.
 */
package com.jalnerio.features.diagnostic.core.root.safetynet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SafetyNetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SafetyNetResponse>() {
    /**
     * This order fixes the indices that selectName returns below, from 0 for nonce to 4 for
     * basicIntegrity. Names not listed return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nonce", "apkPackageName",
            "apkCertificateDigestSha256", "ctsProfileMatch", "basicIntegrity")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nonce")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "apkCertificateDigestSha256")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "ctsProfileMatch")

    @Volatile
    private var constructorRef: Constructor<SafetyNetResponse>? = null

    override fun fromJson(reader: JsonReader): SafetyNetResponse {
        // Reads the volatile cache once into a local, so the rest of the call sees a single value.
        var constructorRef = this.constructorRef
        reader.beginObject()
        var nonce: String? = null
        var apkPackageName: String? = null
        var apkCertificateDigestSha256: List<String>? = null
        var ctsProfileMatch: Boolean? = false
        var basicIntegrity: Boolean? = false
        // Bit i stays set while parameter i is missing. Starting from all ones, each recognized
        // key clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     nonce = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                     apkPackageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                     apkCertificateDigestSha256 = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                     // An explicit JSON null is rejected for both Booleans, while the nullable
                     // strings and the list accept it.
                     ctsProfileMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctsProfileMatch", "ctsProfileMatch", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                     basicIntegrity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basicIntegrity", "basicIntegrity", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown key and its value means extra fields do not fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low five bits are ever cleared, so this matches exactly when all five keys were
        // present. For example, JSON with only nonce and ctsProfileMatch leaves 0xfffffff6 and
        // takes the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters, no reflection needed!
            return SafetyNetResponse(
                nonce = nonce,
                apkPackageName = apkPackageName,
                apkCertificateDigestSha256 = apkCertificateDigestSha256,
                ctsProfileMatch = ctsProfileMatch!!,
                basicIntegrity = basicIntegrity!!
            )
        } else {
            // Reflective instantiation with default parameter support.
            if (constructorRef == null) {
                // The five property types are followed by an int mask and a marker. Concurrent
                // first calls may each look this up, and each stores an equivalent constructor.
                constructorRef = SafetyNetResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
            // Every parameter whose bit is still set takes its default, and the value passed for
            // it is ignored. In the example above, apkPackageName, apkCertificateDigestSha256 and
            // basicIntegrity become null, null and false.
            return constructorRef!!.newInstance(
                nonce,
                apkPackageName,
                apkCertificateDigestSha256,
                ctsProfileMatch,
                basicIntegrity,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SafetyNetResponse?) {
        if (value == null) {
            // Rejects null instead of writing it. Wrapping the adapter with nullSafe is required
            // to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.name("apkPackageName")
        stringAdapter.toJson(writer, value.apkPackageName)
        writer.name("apkCertificateDigestSha256")
        listOfStringAdapter.toJson(writer, value.apkCertificateDigestSha256)
        writer.name("ctsProfileMatch")
        booleanAdapter.toJson(writer, value.ctsProfileMatch)
        writer.name("basicIntegrity")
        booleanAdapter.toJson(writer, value.basicIntegrity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SafetyNetResponse)"
}
