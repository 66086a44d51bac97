package com.garvatro.threeds.sessions.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.UUID

internal data class ChannelDataDTO(
    @SerializedName("channel") val channel: ChannelTypeDTO,
    @SerializedName("sdk_app_id") val sdkAppId: UUID,
    @SerializedName("sdk_max_timeout") val sdkMaxTimeout: Int,
    @SerializedName("sdk_ephem_pub_key") val sdkEphemPubKey: JsonObject,
    @SerializedName("sdk_reference_number") val sdkReferenceNumber: String,
    @SerializedName("sdk_encrypted_data") val sdkEncryptedData: String,
    @SerializedName("sdk_transaction_id") val sdkTransactionId: UUID,
    @SerializedName("sdk_interface_type") val sdkInterfaceType: SdkInterfaceTypeDTO,
    @SerializedName("sdk_ui_elements") val sdkUiElements: List<SdkUiElementDTO>,
) {
    companion object
}
