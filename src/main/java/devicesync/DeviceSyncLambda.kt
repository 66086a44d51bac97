package devicesync

import android.os.Parcelable
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import org.koin.core.parameter.parametersOf
import delegates.LazyValue
import direction.ScreenDirectionParam
import androidx.core.content.IntentCompat
import sync.DeviceSyncViewModel

/**
 * Case 0 reads the screen direction from the activity intent,
 * any other case forwards the screen action to the view model.
 */
class DeviceSyncLambda(
    val activity: DeviceSyncActivity,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * The case index is fixed at construction, so one class serves both callbacks and each
     * instance only ever runs one branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val parcelable = IntentCompat.getParcelableExtra(
                activity.intent,
                "PARAM_SCREEN_DIRECTION",
                ScreenDirectionParam::class.java,
            ) as Parcelable?
                ?: error("This intent must contain navigation param.")
            parametersOf(parcelable)
        }
        else -> {
            ((activity.viewModelLazy as LazyValue).value as DeviceSyncViewModel).onScreenAction()
            // Returns Unit so both branches satisfy the nullable Any result type.
            Unit
        }
    }
}
