package viewmodels

import android.app.Dialog
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Follows a view model's error state: any value hides the progress dialog that the progress
 * callback keeps in the shared [ref]. [kind] is the callback's tag, kept as the callers pass it.
 */
class ProgressResetCallback(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (ref.element as? Dialog)?.dismiss()
        ref.element = null
    }
}
