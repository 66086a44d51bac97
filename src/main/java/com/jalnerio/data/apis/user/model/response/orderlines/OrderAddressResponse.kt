/*
 * Models the postal address of an order, where every field is an optional string defaulting to
 * null, so any subset of keys, including none, still yields a value.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "company" maps to companyName, and every other key matches its property name; the
 * defaults force the adapter to build through a defaults-aware constructor when keys are missing.
 */
@JsonClass(generateAdapter = true)
public data class OrderAddressResponse(
  @Json(name = "city")
  public val city: String? = null,
  @Json(name = "company")
  public val companyName: String? = null,
  @Json(name = "country")
  public val country: String? = null,
  @Json(name = "countryDialInCode")
  public val countryDialInCode: String? = null,
  @Json(name = "firstName")
  public val firstName: String? = null,
  @Json(name = "lastName")
  public val lastName: String? = null,
  @Json(name = "phone")
  public val phone: String? = null,
  @Json(name = "postalCode")
  public val postalCode: String? = null,
  @Json(name = "stateOrProvince")
  public val stateOrProvince: String? = null,
  @Json(name = "street")
  public val street: String? = null,
  @Json(name = "street2")
  public val street2: String? = null,
)
