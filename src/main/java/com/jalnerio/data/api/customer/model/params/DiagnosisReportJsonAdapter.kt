/*
 * Converts DiagnosisReport to and from a JSON object keyed appInfo, deviceInformation and
 * diagnosticReport, and hands each value to the Moshi adapter for its type. fromJson collects the
 * three values and records in a bitmask which defaulted fields were present. It then calls either
 * the normal constructor or the cached Kotlin default-arguments constructor. A null appInfo or
 * diagnosticReport value, or a missing diagnosticReport, raises an error instead of producing an
 * object. toJson writes all three keys.
 */
package com.jalnerio.data.api.customer.model.params

import com.jalnerio.data.api.checkups.model.params.ApplicationInfoCheckup
import com.jalnerio.data.api.checkups.model.params.DeviceInfoCheckup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.internal.Util as AdapterUtils
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class DiagnosisReportJsonAdapter(moshi: Moshi) : JsonAdapter<DiagnosisReport>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("appInfo", "deviceInformation", "diagnosticReport")

    private val appInfoAdapter: JsonAdapter<ApplicationInfoCheckup> =
            moshi.adapter(ApplicationInfoCheckup::class.java, emptySet(),
        "appInfo")

    private val deviceInformationAdapter: JsonAdapter<DeviceInfoCheckup?> =
            moshi.adapter(DeviceInfoCheckup::class.java, emptySet(), "deviceInformation")

    /**
     * Typed nullable so that fromJson can catch a JSON null and report it by both property and
     * JSON name.
     */
    private val reportAdapter: JsonAdapter<DiagnosticTestReport?> =
            moshi.adapter(DiagnosticTestReport::class.java, emptySet(), "report")

    @Volatile
    private var constructorRef: Constructor<DiagnosisReport>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiagnosisReport)"
    }

    override fun fromJson(reader: JsonReader): DiagnosisReport {
        reader.beginObject()
        var appInfo: ApplicationInfoCheckup? = null
        var deviceInformation: DeviceInfoCheckup? = null
        var report: DiagnosticTestReport? = null
        // Bit 0 tracks appInfo and bit 1 tracks deviceInformation. report has no default and so no
        // bit; its absence is caught by the null check when the object is built.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for appInfo raises an error rather than falling back to the
                    // default, because the property is non-null.
                    appInfo = appInfoAdapter.fromJson(reader)
                        ?: throw AdapterUtils.unexpectedNull("appInfo",
                            "appInfo", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // deviceInformation is nullable, so a JSON null is kept and still counts as
                    // present, which clears bit 1.
                    deviceInformation = deviceInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    report = reportAdapter.fromJson(reader)
                        ?: throw AdapterUtils.unexpectedNull("report",
                            "diagnosticReport", reader)

                }
            }
        }
        reader.endObject()
        // -4 means both appInfo and deviceInformation were present. The cast holds because bit 0
        // is cleared only after a non-null appInfo was assigned. Example: a body with only
        // diagnosticReport leaves mask0 at -1, so the other branch applies both defaults.
        return if (mask0 == -4) {
            DiagnosisReport(
                    appInfo = appInfo as ApplicationInfoCheckup,
                    deviceInformation = deviceInformation,
                    report = report ?: throw AdapterUtils.missingProperty("report",
                    "diagnosticReport", reader))
        } else {
            // Defaults are applied through the synthetic constructor, looked up once and cached
            val Constructor = this.constructorRef ?: DiagnosisReport::class.java.getDeclaredConstructor(
                    ApplicationInfoCheckup::class.java, DeviceInfoCheckup::class.java,
                    DiagnosticTestReport::class.java,
                    Int::class.javaPrimitiveType, AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // mask0 goes in so the constructor fills each field whose bit is still set with its
            // default; the trailing null fills the marker parameter.
            Constructor.newInstance(
                    appInfo,
                    deviceInformation,
                    report ?: throw AdapterUtils.missingProperty("report",
                    "diagnosticReport", reader),
                    mask0,
                    null)
        }
    }

    /**
     * Every key is written, even one with a null value; whether a null deviceInformation appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonOutput, value_: DiagnosisReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfo")
        appInfoAdapter.toJson(writer, value_.appInfo)
        writer.name("deviceInformation")
        deviceInformationAdapter.toJson(writer, value_.deviceInformation)
        writer.name("diagnosticReport")
        reportAdapter.toJson(writer, value_.report)
        writer.endObject()
    }
}
