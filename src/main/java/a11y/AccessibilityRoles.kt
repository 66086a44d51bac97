/*
 * Gives a view an accessibility delegate that reports a framework widget's class name, so
 * accessibility services announce the view with that widget's role.
 */
package a11y

import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.Spinner
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility.AccessibilityRole

/** Makes accessibility services announce the view with the given role (button, list, spinner). */
fun View.applyAccessibilityRole(role: AccessibilityRole) {
    // The when has no else branch, so a new AccessibilityRole value will not compile until it is
    // mapped here.
    val className = when (role) {
        AccessibilityRole.Button -> Button::class.java.name
        AccessibilityRole.List -> ListView::class.java.name
        AccessibilityRole.Spinner -> Spinner::class.java.name
    }
    // This replaces any delegate already set on the view.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // The default node info is filled first, and only its class name is overwritten.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = className
        }
    })
}
