/*
 * Fills in the default accessibility node info for the view, then overwrites its class name with
 * the one held by the wrapped view model.
 */
package app.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Reports the target's class name to accessibility services. */
class ClassNameAccessibilityDelegate(
    private val target: BaseViewModel
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
        // Runs first so that the class name set next replaces any set here.
        super.onInitializeAccessibilityNodeInfo(v, info)
        info.setClassName(target.className)
    }
}
