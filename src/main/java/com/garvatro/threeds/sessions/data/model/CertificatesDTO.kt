package com.garvatro.threeds.sessions.data.model

import com.google.gson.annotations.SerializedName

internal data class CertificatesDTO(
    @SerializedName("ca_public") val caPublic: String?,
    @SerializedName("ds_public") val dsPublic: String?,
)
