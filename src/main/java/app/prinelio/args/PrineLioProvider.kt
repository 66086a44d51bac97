package app.prinelio.args

import app.ui.base.PrineLioParams
import com.jalnerio.features.funnel.questions.pages.prineLio.ui.PrineLioActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat

class PrineLioProvider(
    private val activity: PrineLioActivity,
    private val kind: Int
) : () -> Any? {

    // Kind 0 reads the direction passed in the launching intent; any other kind maps the loaded direction
    override fun invoke(): Any? {
        // Any kind other than 0 casts the current direction value, so a null or other-typed value
        // throws here.
        return when (kind) {
            0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", PrineLioParams::class.java)
            else -> parametersOf(activity.screenDirection.value as PrineLioParams)
        }
    }
}
