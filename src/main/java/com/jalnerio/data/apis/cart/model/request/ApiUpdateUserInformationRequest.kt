/*
 * Request that updates user information for an insurance form: a required formType plus optional
 * birthdate, sourcing address and tax id.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import api.model.Rfc3339

import app.orders2.InsuranceFormType

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization

/**
 * Unlike the other optional fields, birthdate has no SkipNullSerialization mark.
 */
@JsonClass(generateAdapter = true)
data class ApiUpdateUserInformationRequest(
    @Json(name = "formType")
    val formType: InsuranceFormType,
    @Json(name = "birthdate")
    val birthdate: Rfc3339? = null,
    @SkipNullSerialization
    @Json(name = "sourcingAddress")
    val sourcingAddress: ApiCartSourcingAddress? = null,
    @SkipNullSerialization
    @Json(name = "taxId")
    val taxId: String? = null
)
