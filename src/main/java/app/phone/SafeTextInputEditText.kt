/*
 * A TextInputEditText using AppCompat's editTextStyle whose focus-change handling discards any
 * exception from the parent implementation.
 */
package app.phone

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText

internal class SafeTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs, R.attr.editTextStyle) {
    public override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // If super throws, the rest of its handling is skipped and the view doesn't crash.
        runCatching {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        }
    }
}
