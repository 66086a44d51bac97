/*
 * Empties the shared Registry.items collection when the observed lifecycle owner is destroyed.
 */
package app.ui.feedback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CacheClearObserver : DefaultLifecycleObserver {

    override fun onDestroy (owner: LifecycleOwner) {
        Registry.items.clear()
    }
    
}
