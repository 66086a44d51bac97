/*
 * HTTP failure holding its status code and an optional raw error body, null by default.
 */
package com.jalnerio.data.models.common.error.network

data class HttpException(
    override val message: String,
    val code: Int,
    val errorBody: String? = null,
) : Throwable()
