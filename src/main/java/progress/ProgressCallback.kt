package progress

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Follows a view model's loading state: true shows a blocking progress dialog over [activity],
 * anything else hides it. The shown dialog is kept in [ref], which the reset callback shares.
 * [kind] is the callback's tag, kept as the callers pass it.
 */
class ProgressCallback(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int,
    val activity: Activity,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value == true) {
            if (ref.element == null && !activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setContentView(ProgressBar(activity))
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                ref.element = dialog
            }
        } else {
            (ref.element as? Dialog)?.dismiss()
            ref.element = null
        }
    }
}
