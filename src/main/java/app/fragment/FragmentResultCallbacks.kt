/*
 * Answers a pending fragment-result request when the fragment that owns it is destroyed: if no
 * result was stored by then, an empty Bundle is posted under the request key.
 */
package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

class FragmentResultCallbacks(val request: FragmentResultRequest) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (f == request.fragment as Fragment) {
            // Unregistering here stops this callback from acting a second time for the same
            // request.
            fm.unregisterFragmentLifecycleCallbacks(this)
            // A null element means no result was recorded for the request.
            if ((request.resultRef as Ref.ObjectRef<*>).element == null) {
                fm.setFragmentResult(request.requestKey, Bundle.EMPTY)
            }
        }
    }
}
