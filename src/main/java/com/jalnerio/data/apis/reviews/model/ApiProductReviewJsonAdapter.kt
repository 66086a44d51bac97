/*
 * Converts ApiProductReview to and from JSON, reading keys into local variables before building
 * the object. A bit mask records which defaulted parameters were seen. When all five were seen,
 * the primary constructor is called directly; otherwise a reflectively found constructor fills the
 * gaps from the data class defaults. That constructor is cached in constructorRef across calls,
 * and writing emits all eight keys in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("unused")
internal class ApiProductReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductReview>() {

    /**
     * Position in this list is the index selectName returns, so reordering it would remap every
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment",
        "date",
        "firstName",
        "lastName",
        "rate",
        "reviewOrderLineId",
        "purchaseDate",
        "sourceLocale",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "dateReview")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "rate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reviewOrderLineId")

    private val purchaseDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "purchaseDate")

    /**
     * Volatile so a constructor cached by one thread is visible to others; two first calls may
     * both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ApiProductReview>? = null

    override fun fromJson(reader: JsonReader): ApiProductReview {
        // These are placeholders, not real values. When the key is missing they are still passed
        // to the reflective constructor, which cannot take null for a primitive parameter and
        // ignores the value once its mask bit is set.
        var rate: Double? = 0.0
        var reviewOrderLineId: Long? = 0

        var comment: String? = null
        var dateReview: Date? = null
        var firstName: String? = null
        var lastName: String? = null
        var purchaseDate: Date? = null
        var sourceLocale: String? = null
        // Starts with every bit set; bit n stands for constructor parameter n and is cleared when
        // that defaulted key is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    // Clears bit 0, the comment parameter; a JSON null throws instead, because
                    // comment is non-null.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // Date has no default, so no mask bit is cleared here; a missing date is
                    // reported only after the object ends, through missingProperty.
                    dateReview = dateAdapter.fromJson(reader)
                    if (dateReview == null) {
                        throw Util.unexpectedNull("dateReview", "date", reader)
                    }
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    rate = doubleAdapter.fromJson(reader)
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader)
                    }
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    reviewOrderLineId = longAdapter.fromJson(reader)
                    if (reviewOrderLineId == null) {
                        throw Util.unexpectedNull("reviewOrderLineId", "reviewOrderLineId", reader)
                    }
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    // purchaseDate is nullable and has no null check, so a JSON null is kept as
                    // null.
                    purchaseDate = purchaseDateAdapter.fromJson(reader)
                }
                7 -> {
                    sourceLocale = stringAdapter.fromJson(reader)
                    if (sourceLocale == null) {
                        throw Util.unexpectedNull("sourceLocale", "sourceLocale", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped; a repeated key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffc2 is -1 with bits 0, 2, 3, 4 and 5 cleared, meaning all five defaulted keys
        // arrived. Example: JSON without rate leaves bit 4 set, giving 0xffffffd2, so the
        // reflective path runs and rate becomes 0.0.
        return if (mask == 0xffffffc2.toInt()) {
            ApiProductReview(
                comment = comment as String,
                dateReview = dateReview ?: throw Util.missingProperty("dateReview", "date", reader),
                firstName = firstName as String,
                lastName = lastName as String,
                rate = rate!!,
                reviewOrderLineId = reviewOrderLineId!!,
                purchaseDate = purchaseDate,
                sourceLocale = sourceLocale ?: throw Util.missingProperty("sourceLocale", "sourceLocale", reader),
            )
        } else {
            // The lookup signature is the eight parameter types plus an int mask and a marker
            // type, matching Kotlin's defaults constructor; the result is stored for later calls.
            val constructor = this.constructorRef ?: ApiProductReview::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Date::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the marker argument. Required dateReview and sourceLocale
            // are still checked here, so a missing one throws before construction.
            constructor.newInstance(
                comment,
                dateReview ?: throw Util.missingProperty("dateReview", "date", reader),
                firstName,
                lastName,
                rate,
                reviewOrderLineId,
                purchaseDate,
                sourceLocale ?: throw Util.missingProperty("sourceLocale", "sourceLocale", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("date")
        dateAdapter.toJson(writer, value_.dateReview)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("reviewOrderLineId")
        longAdapter.toJson(writer, value_.reviewOrderLineId)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, value_.purchaseDate)
        writer.name("sourceLocale")
        stringAdapter.toJson(writer, value_.sourceLocale)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReview)"
}
