package features.authentication.trampoline

import android.view.View
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.google.android.material.color.MaterialColors
import com.google.android.gms.internal.measurement.V1_2
import app.resources5.ResourceIds
import app.screen.AuthErrorState
import app.screen.BaseViewModel2
import app.screen.Loading
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView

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
                    owner.viewModelLazy.value,
                    map
                )
            }
            else -> {
                val it = p1 as BaseViewModel2?
                // The binding's views: the loading animation, the error's content block and the root.
                val view = owner.binding
                // The loading animation shows only while loading.
                (view.imageView as LottieAnimationView).setVisibility(if (it is Loading) View.VISIBLE else View.GONE)
                val errorState = it as? AuthErrorState
                // Any state other than an error binds null, clearing the content block.
                (view.secondaryView as RevolveContentBlockView).bind(errorState?.state)
                // Loading gets the overlay background; every other state gets the static low
                // background.
                view.root.setBackgroundColor(MaterialColors.getColor(owner, if (it is Loading) ResourceIds.background_overlay_hi else ResourceIds.background_static_default_low, 0))
            }
        }
    }
}
