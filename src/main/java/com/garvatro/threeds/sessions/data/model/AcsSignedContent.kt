package com.garvatro.threeds.sessions.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.nimbusds.jose.jwk.ECKey

internal data class AcsSignedContent(
    @SerializedName("acsURL") val acsUrl: String,
    @SerializedName("acsEphemPubKey")
    @JsonAdapter(ECKeyDeserializer::class) val acsEphemPubKey: ECKey,
)
