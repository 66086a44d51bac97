/*
 * Reads and writes InsurancePolicyCoverage as a JSON object with the keys policyId, kind,
 * startDate and endDate. Each value goes to an adapter that is taken from the Moshi instance once,
 * at construction. fromJson accepts keys in any order, collects them into nullable locals and
 * skips unknown keys. It builds the object only after the whole JSON object is read, and it fails
 * when policyId or kind is null or absent. toJson writes all four keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

import policyapi.CoverageKind

public class InsurancePolicyCoverageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsurancePolicyCoverage>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policyId", "kind",
        "startDate", "endDate")

    private val policyIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "policyId")

    private val kindAdapter: JsonAdapter<CoverageKind> =
        moshi.adapter(CoverageKind::class.java, emptySet(), "kind")

    // Shared by startDate and endDate
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "startDate")

    override fun fromJson(reader: JsonReader): InsurancePolicyCoverage {
        var policyId: Long? = null
        var kind: CoverageKind? = null
        var startDate: Date? = null
        var endDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed so that the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for policyId or kind fails at once, while a missing key is
                // caught only after the loop.
                0 -> policyId = policyIdAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("policyId", "policyId",
                        reader)
                1 -> kind = kindAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("kind", "kind", reader)
                // The dates may be null or absent. A repeated key overwrites the earlier value,
                // and this holds for every field.
                2 -> startDate = dateAdapter.fromJson(reader)
                3 -> endDate = dateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"policyId":7,"kind":…} builds a coverage with null dates, while
        // {"policyId":7} throws missingProperty for kind.
        return InsurancePolicyCoverage(
            policyId = policyId ?:
                throw Util.missingProperty("policyId", "policyId", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            startDate = startDate,
            endDate = endDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsurancePolicyCoverage?,
    ) {
        // A null top-level value is refused here; a caller that needs null output must use a
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyId")
        policyIdAdapter.toJson(writer, value_.policyId)
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsurancePolicyCoverage)"
}
