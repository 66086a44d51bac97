/*
 * Payload that bundles application info, optional device information and a required diagnostic
 * test report; when absent from JSON, appInfo defaults to a new ApplicationInfoCheckup and
 * deviceInformation to null.
 */
package com.jalnerio.data.api.customer.model.params

import com.jalnerio.data.api.checkups.model.params.ApplicationInfoCheckup
import com.jalnerio.data.api.checkups.model.params.DeviceInfoCheckup
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField

@JsonClass(generateAdapter = true)
data class DiagnosisReport(
        @JsonField(name = "appInfo")
        val appInfo: ApplicationInfoCheckup = ApplicationInfoCheckup(),
        @JsonField(name = "deviceInformation")
        val deviceInformation: DeviceInfoCheckup? = null,
        @JsonField(name = "diagnosticReport")
        val report: DiagnosticTestReport
)
