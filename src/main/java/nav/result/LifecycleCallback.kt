/*
 * One LifecycleEventObserver serves two jobs. Its two untyped arguments are cast according to
 * kind, and neither branch does anything on events other than ON_CREATE.
 */
package nav.result

import app.savedstate.SavedStateOwner
import app.tasks.PrepaidLabelUiState
import backnav.AttachStateListener
import backnav.DataStoreCore

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// kind 0 restores the saved request key, any other kind hooks up the back dispatcher
internal class LifecycleCallback(private val view1: Any, private val kind: Int, private val view2: Any) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // For kind 0, view1 must be a SavedStateOwner and view2 a PrepaidLabelUiState, or the
        // casts fail.
        if (kind == 0) {
            if (event == Lifecycle.Event.ON_CREATE) {
                (view1 as SavedStateOwner).savedStateRegistry.also { registry ->
                    registry.registerProvider("request_key_saved", view2 as PrepaidLabelUiState)

                    // requestKey becomes null when nothing was restored under this key or the
                    // bundle has no REQUEST_KEY.
                    view2.requestKey = registry.consumeRestoredState("request_key_saved")?.getString("REQUEST_KEY")
                }
            }
        } else {
            // These locals shadow the properties. For any kind other than 0, view1 must be a
            // DataStoreCore and view2 a ComponentActivity.
            val view1 = view1 as DataStoreCore
            val view2 = view2 as ComponentActivity

            if (event == Lifecycle.Event.ON_CREATE) {
                // The dispatcher comes from the activity only once it reaches ON_CREATE.
                view1.invokedDispatcher = AttachStateListener.dispatcherOf(view2)
                // The existing callbackState is re-applied after invokedDispatcher is assigned, so
                // this call must stay below the assignment.
                view1.applyCallbackState(view1.callbackState)
            }
        }

    }
}
