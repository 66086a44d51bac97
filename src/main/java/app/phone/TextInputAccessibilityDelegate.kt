/*
 * Extends a text field's accessibility info with two additions. If the field is required, a
 * localized required label is placed before the existing hint. If the field has non-empty helper
 * text, it is appended after the field's text. The parent delegate runs first each time, so these
 * changes build on whatever it set.
 */
package app.phone

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate
import app.resources10.StringResourceIds

class TextInputAccessibilityDelegate(
    layout: TextInputLayout,
    val parentDelegate: AccessibilityDelegate?
) : AccessibilityDelegate(layout) {
    val textInputLayout: TextInputLayout = layout

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Calling the parent first means the hint and text read below already include its changes.
        parentDelegate?.onInitializeAccessibilityNodeInfo(host, info)
        val nativeInfo = info.unwrap()
        val hint = nativeInfo.hintText?.toString().orEmpty()
        val helperText = textInputLayout.helperText

        if (textInputLayout.isRequired) {
            val required = textInputLayout.resources.getString(StringResourceIds.common_input_description_required)

            // With a hint of "Email" and a required label of "required", the new hint becomes ",
            // required, Email".
            nativeInfo.hintText = ", $required, $hint"
        }

        if (helperText?.isNotEmpty() == true) {
            // With a text of "abc" and a helper text of "Max 10", the result is "abc. Max 10".
            info.text = listOf(info.text, helperText).joinToString(". ")
        }
    }

    override fun onPopulateAccessibilityEvent(
        host: View,
        event: AccessibilityEvent
    ) {
        // Events are only forwarded to the parent, and nothing is added here.
        parentDelegate?.onPopulateAccessibilityEvent(host, event)
    }
}
