package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application
import com.garvatro.threeds.sessions.domain.model.ChannelData
import com.garvatro.threedsobfuscation.DeviceDataProvider
import com.garvatro.threedsobfuscation.DeviceInfo
import com.garvatro.threedsobfuscation.Encryptor
import com.google.gson.Gson

internal class ChannelDataBuilder(
    private val source: DeviceDataProvider,
    private val gson: Gson,
) {

    private var publicKeyJWK: String? = null
    private var encryptor: Encryptor? = null
    private var authenticationParameters: AuthenticationChannelParameters? = null

    fun withEncryptor(encryptor: Encryptor) = apply {
        this.encryptor = encryptor
    }

    fun withPublicKeyJWK(publicKeyJWK: String) = apply {
        this.publicKeyJWK = publicKeyJWK
    }

    fun withAuthenticationParameters(
        authenticationParameters: AuthenticationChannelParameters,
    ) = apply {
        this.authenticationParameters = authenticationParameters
    }

    fun build(): ChannelData {
        val encryptor = checkNotNull(encryptor) {
            "${Application.ehGEoot("")}${ChannelDataBuilder::encryptor.name}${Application.ehGEoot("")}"
        }
        val publicKeyJWK = checkNotNull(publicKeyJWK) {
            "${Application.ehGEoot("")}${ChannelDataBuilder::publicKeyJWK.name}${Application.ehGEoot("")}"
        }
        val authenticationParams = checkNotNull(authenticationParameters) {
            "${Application.ehGEoot("")}${ChannelDataBuilder::authenticationParameters.name}${Application.ehGEoot("")}"
        }

        val extendedDeviceData = source.get()

        val updatedDeviceData = with(authenticationParams) {
            extendedDeviceData.deviceData!!.run {
                // merging the existing data with the transaction
                val newApps = toMutableMap().also {
                    it[Application.ehGEoot("")] = transactionId
                }
                DeviceInfo(
                    deviceData = newApps,
                    parametersNotAvailable = extendedDeviceData.parametersNotAvailable,
                    securityWarnings = extendedDeviceData.securityWarnings,
                    dataVersion = extendedDeviceData.dataVersion,
                )
            }
        }

        val hardwareData = gson.toJson(
            updatedDeviceData,
        )
        val eData = encryptor.encrypt(
            hardwareData,
        )

        // Reset the builder state
        this.publicKeyJWK = null
        this.encryptor = null
        this.authenticationParameters = null

        return with(authenticationParams) {
            ChannelData(
                sdkAppId = sdkAppId,
                maxTimeoutMinutes = maxTimeoutMinutes,
                publicKeyJWK = publicKeyJWK,
                messageVersionNumber = sdkReferenceNumber,
                encryptedData = eData,
                transactionId = transactionId,
                sdkInterfaceType = sdkInterfaceType,
                uiElements = sdkUiElements,
            )
        }
    }
}
