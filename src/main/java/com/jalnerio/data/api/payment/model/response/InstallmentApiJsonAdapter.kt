/*
 * Reads and writes InstallmentApi as a JSON object whose snake_case keys differ from the Kotlin
 * property names. fromJson fills a nullable local for each key and skips unknown keys. After the
 * object closes it builds the installment, throwing if any of the three keys is null or absent.
 * Each error names both the property and the JSON key. toJson writes the keys back in the same
 * order.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import date.ShortDate

class InstallmentApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentApi>() {

    /**
     * This order fixes selectName's indexes: 0 is amount_with_currency, 1 is collection_date and 2
     * is number.
     */
    private val options = JsonReader.Options.of(
        "amount_with_currency",
        "collection_date",
        "number"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount"
    )
    /**
     * ShortDate is parsed by whichever adapter the given Moshi instance has registered for that
     * type.
     */
    private val collectionDateAdapter: JsonAdapter<ShortDate> = moshi.adapter(
        ShortDate::class.java,
        emptySet(),
        "collectionDate"
    )
    /**
     * The primitive int adapter reads number as an Int, and the reader throws on a fractional
     * value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "number"
    )

    override fun fromJson(reader: JsonReader): InstallmentApi {
        var amount: String? = null
        var collectionDate: ShortDate? = null
        var number: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the Kotlin name amount and the wire name
                    // amount_with_currency, so a failure points to both.
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount_with_currency",
                            reader
                        )
                }

                1 -> {
                    collectionDate = collectionDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "collectionDate",
                            "collection_date",
                            reader
                        )
                }

                2 -> {
                    number = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "number",
                            "number",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are consumed whole, so new fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"number":2,"amount_with_currency":"10 EUR"} has no collection_date, so
        // building stops here with a missing-property error for collectionDate.
        return InstallmentApi(
            amount = amount
                ?: throw Util.missingProperty(
                    "amount",
                    "amount_with_currency",
                    reader
                ),
            collectionDate = collectionDate
                ?: throw Util.missingProperty(
                    "collectionDate",
                    "collection_date",
                    reader
                ),
            number = number
                ?: throw Util.missingProperty(
                    "number",
                    "number",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstallmentApi?
    ) {
        // toJson rejects a null value and writes the wire names, so its output reads back through
        // fromJson unchanged.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount_with_currency")
        stringAdapter.toJson(
            writer,
            value.amount
        )
        writer.name("collection_date")
        collectionDateAdapter.toJson(
            writer,
            value.collectionDate
        )
        writer.name("number")
        intAdapter.toJson(
            writer,
            value.number
        )
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("InstallmentApi")
        append(')')
    }
}
