/*
 * Forwards every state emitted by the activity's model to onState; the Nothing return type means
 * collect ends only by cancellation.
 */
package app.navigation.config

import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity

internal class ZenneLiaStateCollector(
    private val activity: ZenneLiaActivity,
) {

    suspend fun collect(): Nothing {
        activity.lazyModel.value.state.collect { activity.onState(it) }
    }
}
