package app.braze.tasks

import android.hardware.SensorManager
import androidx.lifecycle.viewModelScope
import app.favorites.compose.CallbackAdapter
import app.legal.LegalViewModel
import app.legal.openUrl
import app.sensors2.SensorListenerBase
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import kotlinx.coroutines.launch

class BrazeViewTask(val id: Int, val type: Any?, val action: Int) : Function0<Any?> {

    /**
     * Takes the same values in another order; the Unit marker keeps its signature apart from the
     * primary constructor.
     */
    constructor(type: Any?, id: Int, action: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) :
        this(id, type, action)

    override fun invoke(): Any? {
        // The action picks how type is cast and what id means: a string resource, sensor type or
        // callback argument.
        // Actions 0, 2 and 3 (Braze's own log lambdas) live in the kept-out library part
        // (outside the build) and no app code creates them.
        if (action == 0 || action == 2 || action == 3) {
            throw IllegalArgumentException("Unknown task action $action")
        } else if (action == 1) {
            val shipItemStepDataFragment = type as ShipItemStepDataFragment
            shipItemStepDataFragment.viewModel.showMessage(shipItemStepDataFragment.getString(id))
        } else if (action == 4) {
            // Returns the default sensor for the sensor type id, or null when the device has none.
            return ((type as SensorListenerBase).context.getSystemService(SensorManager::class.java)
                as SensorManager).getDefaultSensor(id)
        } else if (action == 5) {
            val legalViewModel = type as LegalViewModel
            // Loading runs in the view model scope, so it is cancelled with the view model.
            legalViewModel.viewModelScope.launch { legalViewModel.openUrl(id) }
        } else {
            (type as CallbackAdapter).invoke(id)
        }
        return Unit
    }
}
