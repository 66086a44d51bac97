/*
 * Moshi adapter that reads and writes UserProfileParam field by field. fromJson walks the object
 * once, matching each key to its index in options, and builds the instance only after endObject.
 * Because of this, an absent user is detected at the end rather than mid-stream. If a key appears
 * twice, the later value wins, since each branch simply overwrites its local. toJson writes all
 * three keys through the same child adapters built in the constructor.
 */
package com.jalnerio.data.apis.user.profile.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization as SkipNullSerializationPublic
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.user.model.params.entities.UserParam

class UserProfileParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileParam>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("countryDialInCode", "phone", "user")

    // Shared by "countryDialInCode" and "phone", which carry the same qualifier.
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(SkipNullSerializationPublic()), "countryDialInCode")

    /**
     * With no qualifiers, this uses whatever adapter Moshi resolves for plain UserParam.
     */
    private val userParamAdapter: JsonAdapter<UserParam> =
        moshi.adapter(UserParam::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): UserProfileParam {
        var countryDialInCode: String? = null
        var phone: String? = null
        var user: UserParam? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows options: 0 is countryDialInCode, 1 is phone and 2 is user, and -1
            // marks a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    countryDialInCode = stringAdapter.fromJson(reader)
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                }
                2 -> {
                    user = userParamAdapter.fromJson(reader)
                    // An explicit JSON null for user fails here, while a missing user key fails
                    // only when the instance is built.
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfileParam(
            countryDialInCode,
            phone,
            user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    /**
     * Each name is written before its value, and whether a null contact field is left out depends
     * on stringAdapter and its qualifier.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryDialInCode")
        stringAdapter.toJson(writer, value_.countryDialInCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("user")
        userParamAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserProfileParam)"
    }
}
