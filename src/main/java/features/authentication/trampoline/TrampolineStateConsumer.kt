package features.authentication.trampoline

import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.google.android.material.color.MaterialColors
import com.google.android.gms.internal.measurement.V1_2
import app.resources5.ResourceIds
import app.screen.AuthErrorState
import app.screen.EmptyScreen
import app.screen.ScreenMarker

/**
 * Kind 0 forwards a result map to the view model; any other kind renders the screen state.
 */
internal class TrampolineStateConsumer(
    private val activity: AuthenticationTrampolineActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val owner = activity
        when (kind) {
            0 -> {
                // Throws ClassCastException unless kind 0 is only given maps.
                val map = p1 as Map<*, *>
                V1_2.y0(
                    owner.viewModel,
                    map
                )
            }
            else -> {
                val it = p1 as ScreenMarker
                val view = owner.binding
                // 0 and 8 are View.VISIBLE and View.GONE: the loading animation shows only for the
                // empty screen.
                view.loadingAnim.setVisibility(if (it is EmptyScreen) 0 else 8)
                val errorState = it as? AuthErrorState
                // Any state other than an error binds null, clearing the content block.
                view.contentBlock.bind(errorState?.state)
                // The empty screen gets the overlay background; every other state gets the static
                // low background.
                view.container.setBackgroundColor(MaterialColors.getColor(owner, if (it is EmptyScreen) ResourceIds.background_overlay_hi else ResourceIds.background_static_default_low, 0))
            }
        }
    }
}
