// Stand-in for the Garsatia device-fingerprint SDK's mobile report body
// (com.garsatia.core.model.MobileReportRequest), which no file holds. GarsatiaApi only passes it as
// the request body; no caller reads any value, so it holds none.
package com.garsatia.core.model

import kotlinx.serialization.Serializable

@Serializable
class MobileReportRequest
