/*
 * Reads and writes GetAddressDetailResponse as JSON with five string keys. fromJson fills locals
 * while tracking, in a bit mask, which optional fields appeared. When all three appeared it builds
 * the object through the plain constructor; otherwise it uses a reflected defaults constructor
 * that fills the absent ones with their declared defaults. country and street are required on both
 * paths.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetAddressDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAddressDetailResponse>() {
    private val options: Options =
        Options.of("city", "country", "postalCode", "stateProvince", "street")

    /**
     * Used for city, postalCode and stateProvince, which accept null; stringAdapter1 serves the
     * required country and street.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")

    private val stringAdapter1: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * Caches the reflected constructor after the first lookup; it is volatile so a value stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<GetAddressDetailResponse>? = null

    override fun fromJson(reader: JsonReader): GetAddressDetailResponse {
        var city: String? = null
        var country: String? = null
        var postalCode: String? = null
        var stateProvince: String? = null
        var street: String? = null
        // Starts with every bit set; clearing bit 0, 2 or 3 marks city, postalCode or
        // stateProvince as present, matching their constructor positions.
        var mask = -1
        reader.beginObject()
        // Loops until the reader has no more names; unknown keys are skipped so extra fields don't
        // break parsing.
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        city = stringAdapter.fromJson(reader)
                        // A key with an explicit null value also counts as present and clears its
                        // bit.
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        country = stringAdapter1.fromJson(reader)
                        if (country == null) {
                            throw Util.unexpectedNull(
                                "country",
                                "country",
                                reader
                            )
                        }
                    }

                    2 -> {
                        postalCode = stringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        stateProvince = stringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        street = stringAdapter1.fromJson(reader)
                        if (street == null) {
                            throw Util.unexpectedNull(
                                "street",
                                "street",
                                reader
                            )
                        }
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            } else {
                break
            }
        }
        reader.endObject()
        // -14 equals -1 with the values 1, 4 and 8 cleared (the inverse of 13), so this branch is
        // reached only when all three optional keys appeared.
        if (mask == -14) {
            return GetAddressDetailResponse(
                city = city,
                country = country ?: throw Util.missingProperty("country", "country", reader),
                postalCode = postalCode,
                stateProvince = stateProvince,
                street = street ?: throw Util.missingProperty("street", "street", reader)
            )
        } else {
            // For example, JSON lacking postalCode leaves mask at -10 with bit 2 still set, which
            // tells this constructor to use postalCode's default. The extra Integer.TYPE parameter
            // carries the mask, and the marker parameter is passed null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetAddressDetailResponse> =
                this.constructorRef ?: GetAddressDetailResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Required fields are checked before the call, so a missing country or street fails
            // the same way in both branches.
            return localConstructor.newInstance(
                city,
                country ?: throw Util.missingProperty("country", "country", reader),
                postalCode,
                stateProvince,
                street ?: throw Util.missingProperty("street", "street", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetAddressDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter1.toJson(writer, value.country)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("stateProvince")
        stringAdapter.toJson(writer, value.stateProvince)
        writer.name("street")
        stringAdapter1.toJson(writer, value.street)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetAddressDetailResponse)"
}
