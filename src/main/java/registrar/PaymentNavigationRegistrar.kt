package registrar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Knows the screen that hosts the payment steps: PaymentFunnelActivity registers itself as it is
 * created. Its body is lost. Guess: it keeps the latest host until that host is destroyed; no caller
 * shows more.
 */
class PaymentNavigationRegistrar {

    private var host: WeakReference<FragmentActivity>? = null

    /** The registered host, while it lives. */
    val currentHost: FragmentActivity?
        get() = host?.get()

    fun register(activity: FragmentActivity) {
        host = WeakReference(activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (host?.get() === activity) host = null
            }
        })
    }
}
