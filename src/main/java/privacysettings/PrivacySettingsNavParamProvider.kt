package privacysettings

import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import com.google.android.gms.internal.measurement.V1_2
import app.contracts.SaveButtonParams
import intents.IntentExtras

// Mode 0 reads the navigation param from the intent; any other mode wraps the already loaded param.
internal class PrivacySettingsNavParamProvider(
    private val activity: PrivacySettingsActivity,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val intent = activity.intent
                // Reading the param needs the intent extra; a missing extra fails fast instead of
                // returning null.
                return IntentExtras.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", SaveButtonParams::class.java)
                    ?: throw IllegalStateException("This intent must contain navigation param.")
            }
            else -> return V1_2.z0(
                activity.introLazy.value as SaveButtonParams
            )
        }
    }
}
