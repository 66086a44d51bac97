/*
 * Pairs a required type with an optional list of TestCheckup entries that defaults to null.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TestsGroupCheckup(
  @Json(name = "type")
  public val type: String,
  @Json(name = "tests")
  public val tests: List<TestCheckup>? = null,
)
