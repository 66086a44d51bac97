/*
 * Holds ten string link and path settings for a market, each with a default so any may be absent
 * when Moshi builds it from JSON.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebUrlsLocal(
  val buybackGeneralConditionsUrl: String = "",
  val customerSupportUrl: String = "",
  val customerSupportForOrderUrl: String = "",
  val referFriendPath: String = "",
  val gdprDocumentUrl: String = "",
  val rendaViaUrl: String = "",
  val reviewsLegalUrl: String = "",
  val zendeskFaqBaseUrl: String = "",
  val aboutUsUrl: String = "",
  val dataProtectionUrl: String = ""
)
