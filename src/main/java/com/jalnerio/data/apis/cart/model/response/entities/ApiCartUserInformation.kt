/*
 * Carries user details from a cart response: formType is required with no default, while
 * birthdate, nationality and taxId become null when their keys are absent.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339
import app.orders2.InsuranceFormType

@JsonClass(generateAdapter = true)
data class ApiCartUserInformation(
    @param:Json(name = "formType") val formType: InsuranceFormType,
    @param:Json(name = "birthdate") val birthdate: Rfc3339? = null,
    @param:Json(name = "nationality") val nationality: String? = null,
    @param:Json(name = "taxId") val taxId: String? = null,
)
