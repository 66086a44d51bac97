/*
 * Bundles app info, optional device information and the diagnostic test report into one JSON body;
 * the diagnosticReport key maps to report, which has no default.
 */
package com.jalnerio.data.apis.customer.model.params

import com.jalnerio.data.apis.core.model.checkup.ApplicationInfoCheckup
import com.jalnerio.data.apis.core.model.checkup.DeviceInfoCheckup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DiagnosisReport(
    @Json(name = "appInfo")
    val appInfo: ApplicationInfoCheckup = ApplicationInfoCheckup(),
    @Json(name = "deviceInformation")
    val deviceInformation: DeviceInfoCheckup? = null,
    @Json(name = "diagnosticReport")
    val report: DiagnosticTestReport
)
