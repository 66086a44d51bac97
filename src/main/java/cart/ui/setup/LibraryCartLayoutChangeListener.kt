package cart.ui.setup

import android.view.View
import app.checkout5.ShowList
import app.checkout5.SwapButEmptyCart
import app.tasks.TaskRunnable
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import devicesnames.DeviceNamesWrapper
import splash.SplashHolder

/**
 * The last branch of the R8-merged layout listener group cart.ui.setup.CartLayoutChangeListener:
 * androidx core-splashscreen's own splash-exit hand-off (SplashScreen.Impl's layout listener, which
 * posts TaskRunnable kind 4), moved out unchanged. The app gets it from the served core-splashscreen;
 * no file constructs this kind. Kept out of the build.
 */
class LibraryCartLayoutChangeListener(
    private val target: Any,
    private val kind: Int,
    private val data: Any
) : android.view.View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: android.view.View,
        left: kotlin.Int,
        top: kotlin.Int,
        right: kotlin.Int,
        bottom: kotlin.Int,
        oldLeft: kotlin.Int,
        oldTop: kotlin.Int,
        oldRight: kotlin.Int,
        oldBottom: kotlin.Int
    ) {
        when (kind) {
            else -> {
                // Until the view is attached the listener stays registered and waits for a later
                // layout pass.
                if (v.isAttachedToWindow() ) {
                    v.removeOnLayoutChangeListener(this)
                    val holder = target as SplashHolder
                    val provider = data as DeviceNamesWrapper
                    val listener = holder.exitAnimationListener
                    // The exit listener is dispatched only once
                    if (listener != null) {
                        // Cleared before posting so a second layout pass finds null and never
                        // posts the listener again.
                        holder.exitAnimationListener = null
                        provider.value.view.postOnAnimation(
                            TaskRunnable(provider, 4, listener)
                        )
                    }
                }
            }
        }
    }
}
