package privacysettings

import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import org.koin.core.parameter.parametersOf
import app.contracts.SaveButtonParams
import androidx.core.content.IntentCompat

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
                return IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", SaveButtonParams::class.java)
                    ?: throw IllegalStateException("This intent must contain navigation param.")
            }
            // The param is the one mode 0 reads from the activity's intent.
            else -> return parametersOf(
                PrivacySettingsNavParamProvider(activity, 0).invoke() as SaveButtonParams
            )
        }
    }
}
