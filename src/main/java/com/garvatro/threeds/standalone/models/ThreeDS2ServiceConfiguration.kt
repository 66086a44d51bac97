package com.garvatro.threeds.standalone.models

import android.content.Context
import android.net.Uri
import com.garvatro.threeds.Application
import com.garvatro.threeds.domain.model.UICustomization
import java.util.Locale

/**
 * Class holding configuration data for the 3DS2 Service.
 *
 * @property context The Android context used by the 3DS2 Service.
 * @property configParameters Configuration parameters required for initializing the 3DS2 session.
 * @property locale The locale to use for the 3DS2 process.
 * @property uiCustomization Customizations for the UI elements displayed during the 3DS2 process.
 * @property appUri The app URI that the issuer can invoke to bring the cardholder back to the native app.
 * @property challengeTimeout Timeout for the 3DS2 challenge flow.
 */
data class ThreeDS2ServiceConfiguration(
    var context: Context?,
    val configParameters: ConfigParameters,
    val locale: Locale = Locale.getDefault(),
    val uiCustomization: UICustomization = UICustomization(),
    val appUri: Uri? = null,
    var challengeTimeout: Int = 15,
) {

    init {
        /**
         * Any value below 5 is set to 5 which is the minimum time limit
         */
        if (challengeTimeout < 5) {
            challengeTimeout = 5
        }
    }

    /**
     * Returns a string representation of the [ThreeDS2ServiceConfiguration].
     *
     * @return A string representation of the [ThreeDS2ServiceConfiguration].
     */
    override fun toString(): String = StringBuilder(Application.decode(""))
        .append(context).append(Application.decode(""))
        .append(configParameters).append(Application.decode(""))
        .append(locale).append(Application.decode(""))
        .append(uiCustomization).append(Application.decode(""))
        .append(appUri).append(Application.decode(""))
        .append(challengeTimeout).append(')')
        .toString()
}
