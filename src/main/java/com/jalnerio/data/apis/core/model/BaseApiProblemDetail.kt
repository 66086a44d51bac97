/*
 * Declares the fields every API problem response must supply; the nested Error record gets a Moshi
 * adapter that uses empty strings when title or target is missing.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import problem.ProblemType

abstract class BaseApiProblemDetail {

    abstract val type: ProblemType

    abstract val title: String
    abstract val detail: String
    abstract val status: Int
    abstract val instance: String
    abstract val errors: List<Error>

    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "title")
        val title: String = "",
        @Json(name = "target")
        val target: String = ""
    )
}
