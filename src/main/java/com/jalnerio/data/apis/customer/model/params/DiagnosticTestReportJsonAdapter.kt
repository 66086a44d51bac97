/*
 * Converts DiagnosticTestReport to and from a JSON object with the keys startDate and testsGroups.
 * Each value goes through an adapter taken from the supplied Moshi. fromJson reads keys in any
 * order, skips unknown ones and rejects explicit nulls. Whether testsGroups was present then
 * decides between calling the constructor directly and calling it reflectively. toJson writes both
 * keys in a fixed order, and the only state kept between calls is the cached reflective
 * constructor.
 */
package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("ktlint:standard:property-naming", "DEPRECATION", "unused")
class DiagnosticTestReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiagnosticTestReport>() {
    /**
     * selectName returns 0 for startDate, 1 for testsGroups and -1 for any other name, following
     * the order listed here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startDate", "testsGroups")

    /**
     * Resolved from the supplied Moshi, so whichever Date adapter it has registered decides the
     * date format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi
        .adapter(
            Date::class.java, emptySet(), "startDate"
        )

    /**
     * The list type is built at runtime because generic types are erased; Moshi assembles the list
     * adapter from its TestReportGroup adapter.
     */
    private val testsGroupsAdapter: JsonAdapter<List<TestReportGroup>> = moshi
        .adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TestReportGroup::class.java,
            ),
            emptySet(), "testsGroups"
        )

    @Volatile
    private var constructorRef: Constructor<DiagnosticTestReport>? = null

    override fun fromJson(reader: JsonReader): DiagnosticTestReport {
        var startDate: Date? = null
        var testsGroups: List<TestReportGroup>? = null
        // These are bit flags for the defaults constructor, where a set bit asks for that
        // parameter's default. Only bit 1, for testsGroups, is ever cleared, so after the loop the
        // mask is either -1 or 0xfffffffd.
        var mask: kotlin.Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDate = dateAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull(
                            "startDate", "startDate", reader
                        )
                    }
                }

                1 -> {
                    testsGroups = testsGroupsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "testsGroups", "testsGroups", reader
                        )
                    // The bit is cleared only after a non-null list has been stored, which is what
                    // lets the direct path assume testsGroups is non-null. A repeated key simply
                    // overwrites the earlier value.
                    mask = mask.and(0xfffffffd.toInt())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"startDate":…,"testsGroups":[]} gives -1 and 0xfffffffd = 0xfffffffd and
        // takes the primary constructor. Without testsGroups the mask stays -1, and the reflective
        // path lets the constructor fill testsGroups from its default.
        if (mask == 0xfffffffd.toInt()) {
            return DiagnosticTestReport(startDate = startDate ?: throw
                    Util.missingProperty("startDate", "startDate", reader), testsGroups = testsGroups!!,)
        } else {
            // The trailing Int and marker parameter types select Kotlin's synthetic defaults
            // constructor, and the null passed below fills the marker slot.
            val localConstructor: Constructor<DiagnosticTestReport> = this.constructorRef ?:
            DiagnosticTestReport::class.java.getDeclaredConstructor(Date::class.java, List::class.java,
            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(startDate ?: throw Util.missingProperty(
                    "startDate", "startDate", reader), testsGroups, mask, null)
        }
    }

    /**
     * startDate is always written before testsGroups, whatever the input order was, and a null
     * value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DiagnosticTestReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("testsGroups")
        testsGroupsAdapter.toJson(writer, value_.testsGroups)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DiagnosticTestReport"})"
}
