package com.garvatro.threeds.sessions.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.nimbusds.jose.jwk.JWK

import java.lang.reflect.Type

internal class ECKeyDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Any {
        val jsonString = jsonElement.toString()
        val jwk = JWK.parse(jsonString)
        val ecKey = jwk.toECKey()

        return ecKey
    }
}
