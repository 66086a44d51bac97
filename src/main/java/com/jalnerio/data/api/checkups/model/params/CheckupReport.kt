/*
 * Groups app info, an optional user, optional device information (JSON key deviceInformations) and
 * a list of test groups into one report.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, appInfo becomes an empty ApplicationInfoCheckup and testsGroups an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class CheckupReport(
    @Json(name = "appInfo")
    val appInfo: ApplicationInfoCheckup = ApplicationInfoCheckup(),

    @Json(name = "user")
    val user: UserCheckup? = null,

    @Json(name = "deviceInformations")
    val deviceInformation: DeviceInfoCheckup? = null,

    @Json(name = "testsGroups")
    val testsGroups: List<TestsGroupCheckup> = emptyList()
)
