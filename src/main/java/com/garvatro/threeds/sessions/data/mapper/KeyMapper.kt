package com.garvatro.threeds.sessions.data.mapper

import com.garvatro.threeds.Application
import com.garvatro.threeds.sessions.domain.model.SessionError
import com.garvatro.threeds.sessions.domain.model.tryOrThrow
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jose.jwk.JWK
import com.nimbusds.jose.jwk.RSAKey
import com.nimbusds.jose.util.Base64
import com.nimbusds.jose.util.X509CertUtils

import java.security.PublicKey
import java.security.cert.X509Certificate

internal class KeyMapper {
    fun toDsPublicKey(jwk: String): PublicKey {
        val parsedKey = tryOrThrow(Application.decode("")) { JWK.parse(jwk) }

        return when (parsedKey) {
            is ECKey -> tryOrThrow(Application.decode("")) { parsedKey.toPublicKey() }
            is RSAKey -> tryOrThrow(Application.decode("")) { parsedKey.toPublicKey() }
            else -> throw SessionError(Application.decode(""), Application.decode("") + parsedKey)
        }
    }

    fun toX509Certificates(certificates: List<String>): List<X509Certificate> =
        certificates.map { certificate ->
            val certificateBytes = Base64(certificate).decode()
            X509CertUtils.parse(certificateBytes)
        }
}
