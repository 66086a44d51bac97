package app.task

import android.hardware.camera2.CameraDevice



import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of many unrelated jobs picked by kind; target must be the type that branch casts to, or
 * run throws ClassCastException. The kinds that no file constructs, and the last branch (an
 * AppsFlyer SDK call for any kind above 28), live in this package's kept-out library and lost part
 * files; they throw here.
 */
public class TaskRunnable(public val kind: Int, public val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = (target as ProductPageFragment).activity
                activity?.let {
                    it.startPostponedEnterTransition()
                }
                return
            }
            6 -> {
                // Guess: handlePosted is the lost name of the view's companion show (the slide-in that
                // TestsSuitesObserver posts when the banner is not displayed; nothing else calls it).
                TestResultNotificationView.show(target as TestResultNotificationView)
                return
            }
            9 -> {
                (target as CameraDevice).close()
                return
            }
            23 -> {
                val state = target as Ref.ObjectRef<Any?>
                // A null action is allowed; then nothing happens.
                val cancelAction: Function0<*>? = state.element as Function0<*>?
                cancelAction?.let {
                    it.invoke()
                }
                return
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
