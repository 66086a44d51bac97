/*
 * Supplies, through a single function-typed object, either the diagnostic passed to
 * DiagnosticResultActivity or Koin parameters that wrap the activity's diagnostic. A case index
 * fixed at construction selects which one.
 */
package app.diagnostic.result

import app.device.capability.Diagnostic
import androidx.core.content.IntentCompat
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import org.koin.core.parameter.parametersOf

// Case 0 reads the diagnostic argument from the intent; otherwise builds parameters from it.
class DiagnosticResultSupplier(
    private val activity: DiagnosticResultActivity,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // The result type is Any, so callers must cast it: case 0 yields a Diagnostic and any
        // other index yields a Koin ParametersHolder.
        return when (caseIndex) {
            0 -> {
                // Throws IllegalStateException when the intent lacks the extra, so this case never
                // returns null.
                IntentCompat.getParcelableExtra(
                    activity.intent,
                    ":ARG_DIAGNOSTIC",
                    Diagnostic::class.java,
                ) ?: throw IllegalStateException("Required argument \":ARG_DIAGNOSTIC\" is missing!")
            }

            else -> parametersOf(
                activity.diagnostic,
            )
        }
    }
}
