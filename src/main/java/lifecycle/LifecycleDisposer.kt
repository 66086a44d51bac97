/*
 * Disposes one element when its lifecycle owner is destroyed: it closes a Koin scope, dismisses a
 * dialog, or clears a bottom sheet host's listener. Each public constructor sets the mode that
 * onDestroy uses to cast the stored element, so the mode and element type always match.
 */
package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bottomsheet.BottomSheetHost
import android.app.Dialog as DialogHandle
import org.koin.core.scope.Scope as KoinScope
import java.lang.ref.WeakReference

/**
 * Helper class which gives the ability to make an element auto disposable when lifecycle state changes.
 */
internal class LifecycleDisposer private constructor(
    private val element: Any
) : DefaultLifecycleObserver {
    private var mode: DisposableMode = DisposableMode.DESTROY

    private enum class DisposableMode {
        DESTROY,
        SCOPE_DESTROY,
        DETACH
    }

    constructor(dialog: DialogHandle) : this(dialog as Any) {
        mode = DisposableMode.SCOPE_DESTROY
    }

    /**
     * The host is held weakly so this observer does not keep it alive. If the host has already
     * been collected, onDestroy does nothing.
     */
    constructor(bottomSheetHost: BottomSheetHost) : this(WeakReference(bottomSheetHost)) {
        mode = DisposableMode.DETACH
    }

    constructor(lifecycleEvent: KoinScope) : this(lifecycleEvent as Any) {
        mode = DisposableMode.DESTROY
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (mode) {
            DisposableMode.DESTROY -> (element as KoinScope).close()
            DisposableMode.SCOPE_DESTROY -> (element as DialogHandle).dismiss()
            DisposableMode.DETACH -> (element as WeakReference<*>).get()?.let {
                (it as BottomSheetHost).listener = null
            }
        }
    }
}
