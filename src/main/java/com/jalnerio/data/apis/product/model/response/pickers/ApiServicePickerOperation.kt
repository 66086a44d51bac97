/*
 * Holds a picker operation's type string and an optional price, which is null when the JSON has no
 * price.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiServicePickerOperation(

    @Json(name = "type")
    val type: String,

    @Json(name = "price")
    val price: ApiPrice? = null,
)
