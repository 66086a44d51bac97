/*
 * A one-shot layout listener for a text input layout. On the next layout pass it detaches itself,
 * finds either the error text view or the helper text view, and resets that view's start padding
 * through the layout. In helper mode it also hides the helper view from accessibility.
 */
package app.phone;

import android.view.View;

import com.jalnerio.design.system.widget.textfield.TextInputLayout;

import com.google.android.material.R;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final TextInputLayout layout;

    public LayoutChangeListener(TextInputLayout textInputLayout, int i) {
        this.mode = i;
        this.layout = textInputLayout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View helper;
        // Removing the listener first means it runs on a single layout pass; it must be added
        // again to run again.
        view.removeOnLayoutChangeListener(this);
        // Mode 0 adjusts the error text, any other mode the helper text.
        switch (this.mode) {
            case 0:
                int i = R.id.textinput_error;
                helper = this.layout.findViewById(i);
                // findViewById may return null, and in that case nothing is changed.
                if (helper != null) {
                    this.layout.resetStartPadding(helper);
                }
                break;
            default:
                helper = this.layout.findViewById(R.id.textinput_helper_text);
                if (helper != null) {
                    this.layout.resetStartPadding(helper);
                    // Hides the helper view from accessibility services.
                    helper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    return;
                }
                break;
        }
    }
}
