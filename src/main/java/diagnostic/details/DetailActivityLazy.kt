package diagnostic.details

import app.device.capability.Diagnostic
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import com.google.android.gms.internal.measurement.V1_2
import compat.IntentExtras

/**
 * Selects a lazily computed value by kind: kind 0 reads the diagnostic from the intent, any other
 * kind passes the activity's diagnostic to V1_2.z0.
 */
class DetailActivityLazy(val activity: TestsDetailActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val obj = activity
        when (kind) {
            // Reads the diagnostic passed to the activity.
            0 -> {
                val intent = obj.intent
                // Yields null when the intent carries no parcelable under ":ARG_DIAGNOSTIC".
                return IntentExtras.getParcelable(intent, ":ARG_DIAGNOSTIC", Diagnostic::class.java) as Diagnostic?
            }
        }
        return V1_2.z0(obj.diagnostic)
    }
}
