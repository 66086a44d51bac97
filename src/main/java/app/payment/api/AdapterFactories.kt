/*
 * Builds a Moshi EnumJsonAdapter for HttpMethod; unknown names get no fallback.
 */
package app.payment.api

import com.squareup.moshi.adapters.EnumJsonAdapter

fun createAdapter(): EnumJsonAdapter<HttpMethod> =
    EnumJsonAdapter.create(HttpMethod::class.java)
