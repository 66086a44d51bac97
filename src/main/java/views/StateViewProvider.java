/*
 * Holds the views of one of three layouts behind one shared set of fields. Each constructor
 * records its variant in kind and maps its views onto those fields, so a field's type and role
 * depend on kind. For example, scroll is a SelectTextInputLayout for kind 0, a POButton for kind 1
 * and a NestedScrollView for kind 2. getView returns body for kind 0 and header otherwise. Check
 * kind before casting any field to a concrete view type.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout;
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;
import com.jalnerio.design.system.widget.textfield.TextInputLayout;
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.calnedor.sdk.ui.shared.view.button.POButton;

public final class StateViewProvider implements ViewProvider {
    /**
     * Every field except body is typed as View, because the three variants put different widget
     * types in the same slot.
     */
    public final View actions;
    /**
     * body is a LinearLayout in all three constructors, which is why it alone keeps a concrete
     * type.
     */
    public final LinearLayout body;
    public final View container;
    public final View divider;
    public final View footer;
    public final View header;
    public final View message;
    public final View primaryButton;
    public final View progress;
    public final View scroll;
    public final View secondaryButton;
    public final View subtitle;
    public final View title;
    // selects which layout variant this binding wraps
    public final int kind;

    /**
     * Kind 0: body is the root returned by getView. The other fields receive text input layouts,
     * edit texts, a date picker, two select layouts and a phone number layout, in argument order.
     */
    public StateViewProvider(LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, DatePickerInputLayout datePickerInputLayout, TextInputLayout textInputLayout3, TextInputEditText textInputEditText3, SelectTextInputLayout selectTextInputLayout, PhoneNumberTextInputLayout phoneNumberTextInputLayout, TextInputLayout textInputLayout4, TextInputEditText textInputEditText4, SelectTextInputLayout selectTextInputLayout2) {
        this.kind = 0;
        this.body = linearLayout;
        this.header = textInputLayout;
        this.subtitle = textInputEditText;
        this.progress = textInputLayout2;
        this.actions = textInputEditText2;
        this.primaryButton = datePickerInputLayout;
        this.container = textInputLayout3;
        this.divider = textInputEditText3;
        this.scroll = selectTextInputLayout;
        this.message = phoneNumberTextInputLayout;
        this.title = textInputLayout4;
        this.footer = textInputEditText4;
        this.secondaryButton = selectTextInputLayout2;
    }

    /**
     * Kind 1: header is the view getView returns. title and subtitle hold the two progress
     * indicators, and scroll holds a POButton.
     */
    public StateViewProvider(View view, ImageView imageView, View view2, CircularProgressIndicator circularProgressIndicator, CircularProgressIndicator circularProgressIndicator2, LinearLayout linearLayout, View view3, FrameLayout frameLayout, ImageView imageView2, TextView textView, POButton pOButton, ImageView imageView3, TextView textView2) {
        this.kind = 1;
        this.header = view;
        this.progress = imageView;
        this.container = view2;
        this.title = circularProgressIndicator;
        this.subtitle = circularProgressIndicator2;
        this.body = linearLayout;
        this.actions = view3;
        this.divider = frameLayout;
        this.footer = imageView2;
        this.primaryButton = textView;
        this.scroll = pOButton;
        this.secondaryButton = imageView3;
        this.message = textView2;
    }

    /**
     * Kind 2: header holds the FrameLayout that getView returns. primaryButton and secondaryButton
     * are both POButtons, and scroll is a NestedScrollView.
     */
    public StateViewProvider(FrameLayout frameLayout, CircularProgressIndicator circularProgressIndicator, ConstraintLayout constraintLayout, View view, LinearLayout linearLayout, View view2, LinearLayout linearLayout2, View view3, LinearLayout linearLayout3, POButton pOButton, NestedScrollView nestedScrollView, POButton pOButton2, TextView textView) {
        this.kind = 2;
        this.header = frameLayout;
        this.progress = circularProgressIndicator;
        this.container = constraintLayout;
        this.title = view;
        this.body = linearLayout;
        this.subtitle = view2;
        this.actions = linearLayout2;
        this.divider = view3;
        this.footer = linearLayout3;
        this.primaryButton = pOButton;
        this.scroll = nestedScrollView;
        this.secondaryButton = pOButton2;
        this.message = textView;
    }

    @Override
    public final View getView() {
        // Only kind 0 returns body. Kind 1 and every other value fall to header, so an unexpected
        // kind still yields a view.
        switch (this.kind) {
            case 0:
                return this.body;

            case 1:
                return this.header;

            default:
                return this.header;
        }
    }
}
