package com.garsatia.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class for the information about biometrics device level details
 */
@Parcelize
@Serializable
data class BiometricProperties(
    private val biometricEnabled: Boolean? = false,

    private val biometricTypes: Array<String>? = arrayOf("unknown")
) : Parcelable
