package maintenance

import com.jalnerio.features.maintenance.MaintenanceActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import maintenance.model.BaseViewModel2

// kind 0 reads the reason extra from the intent; any other kind wraps the already read reason.
internal class MaintenanceReasonProvider(private val activity: MaintenanceActivity, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 reads the parcelable reason from the intent under "ARG_REASON"; any other kind wraps
     * the activity's stored reason.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> IntentCompat.getParcelableExtra(activity.intent, "ARG_REASON", BaseViewModel2::class.java)
        else -> parametersOf(activity.reason)
    }
}
