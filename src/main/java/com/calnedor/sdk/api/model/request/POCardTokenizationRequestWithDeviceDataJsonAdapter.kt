/*
 * Converts POCardTokenizationRequestWithDeviceData to and from JSON with Moshi, mapping its ten
 * properties to snake_case keys. Reading matches each key against the options table and hands the
 * value to a sub-adapter built once from the Moshi instance. Unknown keys are skipped, and only
 * name must be present and non-null. Whether metadata and device appeared is recorded in a
 * bitmask. When both appeared, the primary constructor runs directly; otherwise a defaults
 * constructor is found by reflection, cached in a volatile field and given the mask so the missing
 * ones take their defaults. Writing emits all ten keys in a fixed order.
 */
package com.calnedor.sdk.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class POCardTokenizationRequestWithDeviceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<POCardTokenizationRequestWithDeviceData>() {

    /**
     * selectName returns the index of a key in this table, so the order here must match the
     * branches of the when in fromJson.
     */
    val options: Options = Options.of("metadata", "number", "exp_month", "exp_year",
            "cvc", "name", "contact", "token_type",
            "payment_token", "device")

    val metadataAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "metadata")

    /**
     * Shared by number, cvc, token_type and payment_token; a null it returns is stored as is,
     * since none of those fields is checked.
     */
    val numberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * The boxed Int type lets a JSON null come back as a Kotlin null; exp_month and exp_year share
     * this one adapter.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expMonth")

    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val contactAdapter: JsonAdapter<POContact?> = moshi.adapter(POContact::class.java, emptySet(), "contact")

    val deviceDataAdapter: JsonAdapter<PODeviceData?> = moshi.adapter(PODeviceData::class.java, emptySet(), "deviceData")

    /**
     * Holds the defaults constructor, looked up on the first read that lacks metadata or device;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<POCardTokenizationRequestWithDeviceData>? = null

    override fun fromJson(reader: JsonReader): POCardTokenizationRequestWithDeviceData {
        var metadata: Map<String, String>? = null
        var number: String? = null
        var expMonth: Int? = null
        var expYear: Int? = null
        var cvc: String? = null
        var name: String? = null
        var contact: POContact? = null
        var tokenType: String? = null
        var paymentToken: String? = null
        var deviceData: PODeviceData? = null
        // Cleared bits mark the defaulted parameters that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    // Clears bit 0, the metadata slot: -1 and -2 leaves every bit set except the
                    // lowest.
                    mask = mask and -2
                }
                1 -> number = numberAdapter.fromJson(reader)
                2 -> expMonth = integerAdapter.fromJson(reader)
                3 -> expYear = integerAdapter.fromJson(reader)
                4 -> cvc = numberAdapter.fromJson(reader)
                // An explicit JSON null for name fails here at once, while an absent name key
                // fails later with missingProperty.
                5 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> contact = contactAdapter.fromJson(reader)
                7 -> tokenType = numberAdapter.fromJson(reader)
                8 -> paymentToken = numberAdapter.fromJson(reader)
                9 -> {
                    deviceData = deviceDataAdapter.fromJson(reader)
                    // Clears bit 9, value 512, which is the device slot of the mask.
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // -514 is -1 with bits 0 and 9 cleared (1 + 512 = 513), so both metadata and device were
        // read and no default is needed.
        return if (mask == -514) {
            POCardTokenizationRequestWithDeviceData(
                metadata,
                number,
                expMonth,
                expYear,
                cvc,
                name ?: throw Util.missingProperty("name", "name", reader),
                contact,
                tokenType,
                paymentToken,
                deviceData
            )
        } else {
            // The parameter list is the ten properties, then an int mask and the marker type; if
            // two threads race here, both do the same lookup and store an equal result.
            val constructorRef = constructorRef
                ?: POCardTokenizationRequestWithDeviceData::class.java
                    .getDeclaredConstructor(
                        Map::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        POContact::class.java,
                        String::class.java,
                        String::class.java,
                        PODeviceData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also {
                        this.constructorRef = it
                    }
            // Twelve slots: the ten properties in constructor order, the mask at index 10 and a
            // null marker at index 11.
            val arrayOfObjectNull = arrayOfNulls<Any>(12)
            arrayOfObjectNull.set(0, metadata)
            arrayOfObjectNull.set(1, number)
            arrayOfObjectNull.set(2, expMonth)
            arrayOfObjectNull.set(3, expYear)
            arrayOfObjectNull.set(4, cvc)
            arrayOfObjectNull.set(5, name
                ?: throw Util.missingProperty("name", "name", reader))
            arrayOfObjectNull.set(6, contact)
            arrayOfObjectNull.set(7, tokenType)
            arrayOfObjectNull.set(8, paymentToken)
            arrayOfObjectNull.set(9, deviceData)
            // Set bits make the constructor use defaults; for example mask -2 (metadata read,
            // device absent) keeps bit 9 set, so deviceData takes its default.
            arrayOfObjectNull.set(10, mask)
            arrayOfObjectNull.set(11, null)
            return constructorRef.newInstance(*arrayOfObjectNull)
        }
    }

    /**
     * Writes keys in the same order as the options table; a null request throws, so callers that
     * need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: POCardTokenizationRequestWithDeviceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("metadata")
            metadataAdapter.toJson(writer, value_.metadata)
            writer.name("number")
            numberAdapter.toJson(writer, value_.number)
            writer.name("exp_month")
            integerAdapter.toJson(writer, value_.expMonth)
            writer.name("exp_year")
            integerAdapter.toJson(writer, value_.expYear)
            writer.name("cvc")
            numberAdapter.toJson(writer, value_.cvc)
            writer.name("name")
            nameAdapter.toJson(writer, value_.name)
            writer.name("contact")
            contactAdapter.toJson(writer, value_.contact)
            writer.name("token_type")
            numberAdapter.toJson(writer, value_.tokenType)
            writer.name("payment_token")
            numberAdapter.toJson(writer, value_.paymentToken)
            writer.name("device")
            deviceDataAdapter.toJson(writer, value_.deviceData)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(POCardTokenizationRequestWithDeviceData)"
    }
}
