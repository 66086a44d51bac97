package com.garvatro.threeds.sessions.domain.model

import com.garvatro.threeds.Application

object SessionErrorCode {

    val E1000_Invalid_session_id: String = Application.decode("")

    val E1001_Invalid_session_secret: String = Application.decode("")

    val E2001_connection_failed: String = Application.decode("")

    val E2006_certificate_transparency_checks_failed: String = Application.decode(
        ""
    )

    val E3501_Session_API_Server_Error: String = Application.decode("")

    val E3502_Session_API_Response_Processing_Error: String =
        Application.decode("")

    val E3503_Session_API_Malformed_JSON: String = Application.decode("")

    val E3504_Session_API_NO_DATA: String = Application.decode("")

    val E3505_CA_Root_Certificate_missing: String = Application.decode("")

    val E3506_Malformed_ACS_Signed_content_JSON: String = Application.decode(
        ""
    )

    val E3507_Malformed_ACS_Signed_content_JWS: String = Application.decode(
        ""
    )

    val E3508_ACS_Signed_content_Certificate_error: String = Application.decode(
        ""
    )

    val E3509_ACS_Public_key_validation_failed: String = Application.decode(
        ""
    )

    val E3510_ACS_Public_key_is_invalid: String = Application.decode(
        ""
    )

    val E3511_Malformed_DS_certificate: String = Application.decode(
        ""
    )

    val E3512_EC_Pubkey_not_in_DS_certificate: String = Application.decode(
        ""
    )

    val E3513_RSA_Pubkey_not_in_DS_certificate: String = Application.decode(
        ""
    )

    val E3514_Unknown_key_type_in_DS_certificate: String = Application.decode(
        ""
    )

    val E3518_ACS_Signed_content_validation_failed: String = Application.decode(
        ""
    )

    val E3564_Invalid_AcsSignedContent: String = Application.decode(
        ""
    )
}
