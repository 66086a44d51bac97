package maintenance

import com.jalnerio.features.maintenance.MaintenanceActivity
import com.google.android.gms.internal.measurement.V1_2
import compat.IntentExtras
import maintenance.model.BaseViewModel2

// kind 0 reads the reason extra from the intent; any other kind wraps the already read reason.
class MaintenanceReasonProvider(private val activity: MaintenanceActivity, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 reads the parcelable reason from the intent under "ARG_REASON"; any other kind wraps
     * the activity's stored reason.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> IntentExtras.getParcelable(activity.intent, "ARG_REASON", BaseViewModel2::class.java)
        else -> V1_2.z0(activity.reason)
    }
}
