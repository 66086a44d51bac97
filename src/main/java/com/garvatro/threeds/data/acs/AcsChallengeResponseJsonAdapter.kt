package com.garvatro.threeds.data.acs

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.AcsChallengeListItem
import com.garvatro.threedsobfuscation.AcsChallengeResponse
import com.garvatro.threedsobfuscation.AcsNestedObject
import com.garvatro.threedsobfuscation.ChallengeSelectEntry
import com.garvatro.threedsobfuscation.getStringField
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AcsChallengeResponseJsonAdapter :
    JsonSerializer<AcsChallengeResponse>, JsonDeserializer<AcsChallengeResponse> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): AcsChallengeResponse {
        val jsonObject = json.asJsonObject

        return AcsChallengeResponse(
            stringField1 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField2 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField3 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField4 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField5 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField6 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField7 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField8 = jsonObject.getStringField(Application.ehGEoot("")),
            challengeSelectInfo = if (jsonObject.has(Application.ehGEoot("")) && context != null) {
                jsonObject.getAsJsonArray(Application.ehGEoot(""))
                    .map {
                        context.deserialize<ChallengeSelectEntry>(
                            it,
                            ChallengeSelectEntry::class.java
                        )
                    }
                    .filterNotNull()
                    .ifEmpty { null }
            } else {
                null
            },
            expandInfoResponse = if (
                jsonObject.has(Application.ehGEoot("")) &&
                context != null &&
                jsonObject.get(Application.ehGEoot("")).isJsonObject
            ) {
                context
                    .deserialize<AcsNestedObject>(
                        jsonObject.getAsJsonObject(Application.ehGEoot("")),
                        AcsNestedObject::class.java
                    )
            } else {
                null
            },
            infoText = if (
                jsonObject.has(Application.ehGEoot("")) &&
                context != null &&
                jsonObject.get(Application.ehGEoot("")).isJsonObject
            ) {
                context
                    .deserialize<AcsNestedObject>(
                        jsonObject.getAsJsonObject(Application.ehGEoot("")),
                        AcsNestedObject::class.java
                    )
            } else {
                null
            },
            stringField9 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField10 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField11 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField12 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField13 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField14 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField15 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField16 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField17 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField18 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField19 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField20 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField21 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField22 = jsonObject.getStringField(Application.ehGEoot("")),
            challengeListItems = if (jsonObject.has(Application.ehGEoot("")) && context != null) {
                jsonObject.getAsJsonArray(Application.ehGEoot(""))
                    .map {
                        context.deserialize<AcsChallengeListItem>(
                            it,
                            AcsChallengeListItem::class.java
                        )
                    }
                    .filterNotNull()
                    .ifEmpty { null }
            } else {
                null
            },
            stringField23 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField24 = jsonObject.getStringField(Application.ehGEoot("")),
            stringField25 = jsonObject.getStringField(Application.ehGEoot(""))
        )
    }

    override fun serialize(json: AcsChallengeResponse, type: Type?, context: JsonSerializationContext?): JsonElement {

        return JsonObject().apply {
            addProperty(Application.ehGEoot(""), json.stringField1)
            addProperty(Application.ehGEoot(""), json.stringField2)
            addProperty(Application.ehGEoot(""), json.stringField3)
            addProperty(Application.ehGEoot(""), json.stringField4)
            addProperty(Application.ehGEoot(""), json.stringField5)
            addProperty(Application.ehGEoot(""), json.stringField6)
            addProperty(Application.ehGEoot(""), json.stringField7)
            addProperty(Application.ehGEoot(""), json.stringField8)
            add(Application.ehGEoot(""), context?.serialize(json.challengeSelectInfo))
            add(Application.ehGEoot(""), context?.serialize(json.expandInfoResponse))
            add(Application.ehGEoot(""), context?.serialize(json.infoText))

            addProperty(Application.ehGEoot(""), json.stringField9)
            addProperty(Application.ehGEoot(""), json.stringField10)
            addProperty(Application.ehGEoot(""), json.stringField11)
            addProperty(Application.ehGEoot(""), json.stringField12)
            addProperty(Application.ehGEoot(""), json.stringField13)
            addProperty(Application.ehGEoot(""), json.stringField14)
            addProperty(Application.ehGEoot(""), json.stringField15)
            addProperty(Application.ehGEoot(""), json.stringField16)
            addProperty(Application.ehGEoot(""), json.stringField17)
            addProperty(Application.ehGEoot(""), json.stringField18)
            addProperty(Application.ehGEoot(""), json.stringField19)
            addProperty(Application.ehGEoot(""), json.stringField20)
            addProperty(Application.ehGEoot(""), json.stringField21)
            addProperty(Application.ehGEoot(""), json.stringField22)
            add(Application.ehGEoot(""), context?.serialize(json.challengeListItems))
            addProperty(Application.ehGEoot(""), json.stringField23)
            addProperty(Application.ehGEoot(""), json.stringField24)
            addProperty(Application.ehGEoot(""), json.stringField25)
        }
    }
}
