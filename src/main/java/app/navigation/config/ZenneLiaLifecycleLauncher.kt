/*
 * Runs state collection only while the activity is at least STARTED; repeatOnLifecycle cancels it
 * on stop and starts a fresh ZenneLiaStateCollector on each restart.
 */
package app.navigation.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity

internal class ZenneLiaLifecycleLauncher(
    private val activity: ZenneLiaActivity,
) {

    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ZenneLiaStateCollector(activity).collect()
        }
    }
}
