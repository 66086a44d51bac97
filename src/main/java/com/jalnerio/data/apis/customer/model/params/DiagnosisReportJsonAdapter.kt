/*
 * Writes DiagnosisReport as appInfo, deviceInformation and diagnosticReport in that order, and
 * reads them back in any order while skipping unknown keys. appInfo and deviceInformation have
 * defaults and are tracked in a bit mask. report has no default, so it is tracked only by being
 * non-null, and a missing or null value throws. When both defaulted keys were read, the primary
 * constructor is called. Otherwise the defaults constructor is found by reflection, cached in
 * constructorRef, and fills in the absent values.
 */
package com.jalnerio.data.apis.customer.model.params

import com.jalnerio.data.apis.core.model.checkup.ApplicationInfoCheckup
import com.jalnerio.data.apis.core.model.checkup.DeviceInfoCheckup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DiagnosisReportJsonAdapter(moshi: Moshi) : JsonAdapter<DiagnosisReport>() {
    /**
     * The position in this list is the index selectName returns; names that match none give -1.
     */
    val options = JsonReader.Options.of("appInfo", "deviceInformation", "diagnosticReport")

    val applicationInfoCheckupAdapter: JsonAdapter<ApplicationInfoCheckup> =
        moshi.adapter(ApplicationInfoCheckup::class.java, emptySet(), "appInfo")
    val nullableDeviceInfoCheckupAdapter: JsonAdapter<DeviceInfoCheckup?> =
        moshi.adapter(DeviceInfoCheckup::class.java, emptySet(), "deviceInformation")
    val diagnosticTestReportAdapter: JsonAdapter<DiagnosticTestReport> =
        moshi.adapter(DiagnosticTestReport::class.java, emptySet(), "report")

    @Volatile
    var constructorRef: Constructor<DiagnosisReport>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiagnosisReport)"

    override fun toJson(writer: JsonWriter, value: DiagnosisReport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfo")
        applicationInfoCheckupAdapter.toJson(writer, value.appInfo)

        writer.name("deviceInformation")
        nullableDeviceInfoCheckupAdapter.toJson(writer, value.deviceInformation)

        writer.name("diagnosticReport")
        diagnosticTestReportAdapter.toJson(writer, value.report)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DiagnosisReport {
        var appInfo: ApplicationInfoCheckup? = null
        var deviceInformation: DeviceInfoCheckup? = null
        var report: DiagnosticTestReport? = null
        // Bit 0 tracks appInfo and bit 1 tracks deviceInformation; report gets no bit because it
        // has no default to apply.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appInfo = applicationInfoCheckupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appInfo", "appInfo", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit JSON null is accepted and still clears bit 1, so the constructor
                    // keeps null.
                    deviceInformation = nullableDeviceInfoCheckupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A null value for report throws unexpectedNull here; a missing key is caught
                    // later by missingProperty.
                    report = diagnosticTestReportAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "report",
                        "diagnosticReport",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so no defaults have to be applied.
        if (mask0 == 0xfffffffc.toInt()) {
            // The cast holds because bit 0 is cleared only after a non-null appInfo was read.
            return DiagnosisReport(
                appInfo = appInfo as ApplicationInfoCheckup,
                deviceInformation = deviceInformation,
                report = report ?: throw Util.missingProperty(
                    "report", "diagnosticReport", reader
                )
            )
        } else {
            // The parameter types must match the property order followed by the Int mask and the
            // marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<DiagnosisReport> =
                constructorRef ?: DiagnosisReport::class.java.getDeclaredConstructor(
                    ApplicationInfoCheckup::class.java, DeviceInfoCheckup::class.java,
                    DiagnosticTestReport::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Example: JSON with only diagnosticReport leaves the mask at -1, so both defaults
            // apply: a new ApplicationInfoCheckup and a null deviceInformation.
            return localConstructor.newInstance(
                appInfo,
                deviceInformation,
                report ?: throw Util.missingProperty("report", "diagnosticReport", reader),
                mask0,
                null
            )
        }
    }
}
