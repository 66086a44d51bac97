package app.address7

import android.content.res.Resources
import app.resources10.StringResourceIds

/**
 * Resolves the error message to be displayed to the user based on the error code.
 * @param res Android resources required to get the error message.
 */
internal class ErrorMessageResolver(private val res: Resources) {

    /**
     * Resolves the error message to be displayed to the user based on the error code.
     * @param message The error message.
     */
    fun resolveError(message: String?): String? = when (message) {
        "POSTAL_CODE_INVALID" -> res.getString(
            StringResourceIds.form_postalcode_country_mismatch_error
        )
        // Phone number not matching the country dial-in code
        "COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH" -> res.getString(StringResourceIds.form_phone_number_error)
        // Other messages are returned unchanged
        else -> message
    }
}
