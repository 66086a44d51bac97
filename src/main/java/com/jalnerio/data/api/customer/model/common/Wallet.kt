/*
 * Moshi-mapped model with optional iban and bic strings; mapToDomain builds WalletInfo and puts an
 * empty string in place of any missing value.
 */
package com.jalnerio.data.api.customer.model.common

import com.squareup.moshi.JsonClass
import domain.WalletInfo
import com.squareup.moshi.Json as JsonField
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class Wallet(
    @JsonField(name = "iban") val iban: String? = null,
    @JsonField(name = "bic") val bic: String? = null
) : DomainMappable<WalletInfo> {

    override fun mapToDomain() = WalletInfo(iban ?: "", bic ?: "")
}
