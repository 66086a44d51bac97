/*
 * Works as a lazy supplier for the detail activity. Kind 0 reads the Diagnostic parcelable stored
 * under ":ARG_DIAGNOSTIC" in the activity's intent, which is null when absent. Any other kind
 * wraps that same diagnostic in Koin parametersOf by delegating to a fresh kind-0 instance.
 */
package diagnostic.details

import app.device.capability.Diagnostic
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat

class DetailActivityLazy(val activity: TestsDetailActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val owner = activity
        when (kind) {
            // Reads the diagnostic passed to the activity.
            0 -> {
                val intent = owner.intent
                return IntentCompat.getParcelableExtra(intent, ":ARG_DIAGNOSTIC", Diagnostic::class.java) as Diagnostic?
            }
        }
        return parametersOf(DetailActivityLazy(owner, 0).invoke())
    }
}
