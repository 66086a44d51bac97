/*
 * Builds a Moshi EnumJsonAdapter for Architecture, with no unknown-value fallback.
 */
package app.payment.api

import com.squareup.moshi.adapters.EnumJsonAdapter

fun createDefaultAdapter(): EnumJsonAdapter<Architecture> =
    EnumJsonAdapter.create(Architecture::class.java)
