package com.garsatia.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class for the information about the SIM carrier
 */
@Parcelize
@Serializable
data class CarrierInfo(
    private val carrierName: String?,
    private val carrierId: String?,
    private val simCountry: String?,
    private val simOperator: String?,
    private val worldPhone: Boolean?
) : Parcelable
