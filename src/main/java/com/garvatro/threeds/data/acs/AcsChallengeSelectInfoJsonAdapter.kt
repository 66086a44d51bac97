package com.garvatro.threeds.data.acs

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.ChallengeSelectEntry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AcsChallengeSelectInfoJsonAdapter :
    JsonSerializer<ChallengeSelectEntry>,
    JsonDeserializer<ChallengeSelectEntry> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ChallengeSelectEntry? {
        val jsonObject = json.asJsonObject
        if (jsonObject.size() > 1)
            throw JsonParseException(Application.ehGEoot("") + jsonObject.size())

        return jsonObject.entrySet().firstOrNull()?.let {
            ChallengeSelectEntry(
                key = it.key,
                value = it.value.asString
            )
        }
    }

    override fun serialize(
        json: ChallengeSelectEntry,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty(json.key, json.value)
        }
    }
}
