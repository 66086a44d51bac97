package com.garvatro.threeds.domain.model

import com.garvatro.threeds.sessions.domain.model.SdkInterfaceType
import com.garvatro.threeds.sessions.domain.model.SdkUiElement

import java.util.UUID

public data class AuthenticationChannelParameters(
    public val transactionId: UUID,
    public val sdkAppId: UUID,
    public val sdkReferenceNumber: String,
    public val maxTimeoutMinutes: Int,
    public val sdkInterfaceType: SdkInterfaceType,
    public val sdkUiElements: List<SdkUiElement>
)
