/*
 * Maps DiagnosticTestReport to and from a JSON object with keys startDate and testsGroups. The
 * date is parsed with whatever Date adapter the Moshi instance supplies, and the groups as a List
 * of TestReportGroup. fromJson fails on a missing or null startDate and on a null testsGroups.
 * When testsGroups is absent, it uses the default-arguments constructor so the list defaults to
 * empty.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util as AdapterUtils
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.Volatile

class DiagnosticTestReportJsonAdapter(moshi: Moshi) : JsonAdapter<DiagnosticTestReport>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("startDate", "testsGroups")

    private val startDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "startDate")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * TestReportGroup.
     */
    private val testsGroupsAdapter: JsonAdapter<List<TestReportGroup>?> =
            moshi.adapter(
                    JsonTypes.newParameterizedType(List::class.java, TestReportGroup::class.java), emptySet(),
            "testsGroups")

    @Volatile
    private var constructorRef: Constructor<DiagnosticTestReport>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiagnosticTestReport)"
    }

    override fun fromJson(reader: JsonReader): DiagnosticTestReport {
        reader.beginObject()
        var startDate: Date? = null
        var testsGroups: List<TestReportGroup>? = null
        // Only bit 1 is used, for testsGroups. startDate has no default, so bit 0 stays set and
        // the constructor does not consult it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No mask bit is cleared here: the presence of startDate is checked later
                    // through its null value.
                    startDate = startDateAdapter.fromJson(reader)
                        ?: throw AdapterUtils.unexpectedNull("startDate",
                            "startDate", reader)

                }
                1 -> {
                    testsGroups = testsGroupsAdapter.fromJson(reader)
                        ?: throw AdapterUtils.unexpectedNull("testsGroups",
                            "testsGroups", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs when testsGroups was read. The cast
        // holds because only a non-null list clears that bit. If testsGroups is absent, mask0
        // stays -1 and the list defaults to empty.
        return if (mask0 == -3) {
            DiagnosticTestReport(
                    startDate = startDate
                            ?: throw AdapterUtils.missingProperty("startDate", "startDate",
                            reader),
                    testsGroups = testsGroups as List<TestReportGroup>)
        } else {
            // Defaults are applied through the synthetic constructor, looked up once and cached
            val Constructor = this.constructorRef ?: DiagnosticTestReport::class.java.getDeclaredConstructor(
                    Date::class.java, List::class.java,
                    Int::class.javaPrimitiveType, AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // startDate is checked before the reflective call, so a missing date raises an error
            // that names the JSON key instead of failing inside the constructor.
            Constructor.newInstance(
                    startDate ?: throw AdapterUtils.missingProperty("startDate",
                    "startDate", reader),
                    testsGroups,
                    mask0,
                    null)
        }
    }

    /**
     * Throws on a null report; fields are written in the order the class declares them.
     */
    override fun toJson(writer: JsonOutput, value_: DiagnosticTestReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        startDateAdapter.toJson(writer, value_.startDate)
        writer.name("testsGroups")
        testsGroupsAdapter.toJson(writer, value_.testsGroups)
        writer.endObject()
    }
}
