/*
 * Reads and writes Insurance objects as JSON with ten keys. fromJson collects values into nullable
 * locals in a single pass, rejects explicit nulls for non-null properties, and tracks in a bitmask
 * which defaulted properties appeared. When all five defaulted ones were present it calls the
 * primary constructor. Otherwise it calls Kotlin's synthetic default-arguments constructor, found
 * by reflection once and cached, so the class defaults fill the gaps. toJson writes every key in
 * declaration order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import apimodel.ApiInsuranceState
import apimodel.ApiPaymentFrequency
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class InsuranceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Insurance>() {
    /**
     * Each key's position equals its constructor parameter index, which is also the mask bit
     * cleared for it; for example, paymentFrequency at 5 uses 0x20.
     */
    private val options =
        JsonReader.Options.of(
            "endDate",
            "startDate",
            "duration",
            "id",
            "price",
            "paymentFrequency",
            "termsAndConditionsUrl",
            "cancellationDate",
            "terminationDate",
            "state",
        )
    /**
     * One non-null Date adapter serves both endDate and startDate; the nullable dates use
     * nullableDateAdapter below.
     */
    private val dateAdapter: JsonAdapter<java.util.Date> =
        moshi.adapter(java.util.Date::class.java, emptySet(), "endDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")
    /**
     * The boxed Long type is used because id is nullable, so a JSON null is stored without error.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")
    private val paymentFrequencyAdapter: JsonAdapter<ApiPaymentFrequency> =
        moshi.adapter(ApiPaymentFrequency::class.java, emptySet(), "paymentFrequency")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "termsAndConditionsUrl")
    private val nullableDateAdapter: JsonAdapter<java.util.Date?> =
        moshi.adapter(java.util.Date::class.java, emptySet(), "cancellationDate")
    private val stateAdapter: JsonAdapter<ApiInsuranceState?> =
        moshi.adapter(ApiInsuranceState::class.java, emptySet(), "state")

    /**
     * Holds the reflective constructor after first use; volatile so a value written by one thread
     * is seen by others.
     */
    @Volatile
    private var constructorCache: Constructor<Insurance>? = null

    override fun fromJson(reader: JsonReader): Insurance {
        var endDate: java.util.Date? = null
        var startDate: java.util.Date? = null
        var duration: Int? = null
        var id: Long? = null
        var price: ApiPrice? = null
        var paymentFrequency: ApiPaymentFrequency? = null
        var termsAndConditionsUrl: String? = null
        var cancellationDate: java.util.Date? = null
        var terminationDate: java.util.Date? = null
        var state: ApiInsuranceState? = null
        // All bits start set, meaning use the default; each defaulted key that is read clears its
        // bit (bits 5 to 9).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate", reader)
                1 -> startDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("startDate", "startDate", reader)
                // duration is a non-null Int in the class, so a null here is an error rather than
                // a missing value.
                2 -> duration = intAdapter.fromJson(reader) ?: throw unexpectedNull("duration", "duration", reader)
                // id has no default and accepts null, so it clears no mask bit and is passed as
                // null when absent.
                3 -> id = longAdapter.fromJson(reader)
                4 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                5 -> {
                    paymentFrequency = paymentFrequencyAdapter.fromJson(reader)
                    // paymentFrequency has a default but is non-null, so an explicit null throws
                    // instead of falling back to UNIQUE.
                    if (paymentFrequency == null) throw unexpectedNull("paymentFrequency", "paymentFrequency", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // For these nullable defaulted fields an explicit null counts as present: the
                    // bit is cleared and null is passed.
                    termsAndConditionsUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    cancellationDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    terminationDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    state = stateAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used.
        return if (mask == -993) {
            @Suppress("UNCHECKED_CAST")
            Insurance(
                endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
                startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
                duration = duration ?: throw missingProperty("duration", "duration", reader),
                id = id,
                price = price ?: throw missingProperty("price", "price", reader),
                paymentFrequency = paymentFrequency as ApiPaymentFrequency,
                termsAndConditionsUrl = termsAndConditionsUrl,
                cancellationDate = cancellationDate,
                terminationDate = terminationDate,
                state = state,
            )
        } else {
            // The lookup lists the ten property types, then the Int mask and the marker type,
            // matching the synthetic constructor's signature; concurrent first calls may each look
            // it up before the cache is set.
            @Suppress("RestrictedApi")
            val localConstructor: Constructor<Insurance> =
                this.constructorCache
                    ?: Insurance::class.java.getDeclaredConstructor(
                        java.util.Date::class.java,
                        java.util.Date::class.java,
                        Int::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        ApiPrice::class.java,
                        ApiPaymentFrequency::class.java,
                        String::class.java,
                        java.util.Date::class.java,
                        java.util.Date::class.java,
                        ApiInsuranceState::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // Properties whose bit is still set get their declared default; for example, a missing
            // paymentFrequency is passed here as null and becomes UNIQUE. Required ones still
            // throw missingProperty first, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                endDate ?: throw missingProperty("endDate", "endDate", reader),
                startDate ?: throw missingProperty("startDate", "startDate", reader),
                duration ?: throw missingProperty("duration", "duration", reader),
                id,
                price ?: throw missingProperty("price", "price", reader),
                paymentFrequency,
                termsAndConditionsUrl,
                cancellationDate,
                terminationDate,
                state,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Insurance?,
    ) {
        // A null value is refused; nullable Insurance values must go through a nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the options table's order, and nullable properties are handed to
        // their adapters even when null.
        writer.beginObject()
        writer.name("endDate")
        dateAdapter.toJson(writer, value.endDate)
        writer.name("startDate")
        dateAdapter.toJson(writer, value.startDate)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("paymentFrequency")
        paymentFrequencyAdapter.toJson(writer, value.paymentFrequency)
        writer.name("termsAndConditionsUrl")
        stringAdapter.toJson(writer, value.termsAndConditionsUrl)
        writer.name("cancellationDate")
        nullableDateAdapter.toJson(writer, value.cancellationDate)
        writer.name("terminationDate")
        nullableDateAdapter.toJson(writer, value.terminationDate)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Insurance)"
}
