/*
 * One binding type shared by several layouts, told apart by an int variant. Each constructor
 * stores a root ViewGroup and up to four children in generic fields whose names need not match the
 * child held; the last two constructors fix the variant at 1 and 11. inflate builds the variant 11
 * binding for the activity_student_offer layout, and getView casts rootView to the type its
 * variant's layout uses.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.design.system.banner.alert.BmToastView;
import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;

import androidx.viewbinding.ViewBindings;
import headers.HeaderView;
import app.rendavia.resources.RendaViaLayoutIds;
import app.rendavia.resources.RendaViaViewIds;
import app.view.ViewProvider;

public final class RendaViaBinding implements ViewProvider {
    public final int variant;
    /**
     * Declared as Object because the first constructor accepts any object here; readers must cast
     * it back to what their variant stored.
     */
    public final Object content;
    public final ViewGroup rootView;
    public final View description;
    public final View button;
    public final View title;

    /**
     * General constructor: the variant comes from the caller and is not checked, so it must be one
     * that getView handles.
     */
    public RendaViaBinding(ViewGroup rootView, View button, Object content, View description, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    public RendaViaBinding(ViewGroup rootView, ViewGroup content, View description, ImageView button, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.description = description;
        this.button = button;
        this.title = title;
    }

    public RendaViaBinding(ViewGroup rootView, TextView description, ViewGroup button, ViewGroup content, View title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.description = description;
        this.button = button;
        this.content = content;
        this.title = title;
    }

    /**
     * The root here is a ConstraintLayout, which suits variants 0 and 10, the two that getView
     * casts to ConstraintLayout.
     */
    public RendaViaBinding(ConstraintLayout rootView, HeaderView button, ViewGroup content, LottieAnimationView description,
            View title, AppNavBar navBar, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    /**
     * Always variant 1, whose BmToastView root getView returns; content holds the action button
     * and button holds an ImageView, so field names do not describe the child.
     */
    public RendaViaBinding(BmToastView rootView, RevolveButtonView content, ImageView button, TextView description, TextView title) {
        this.variant = 1;
        this.rootView = rootView;
        this.content = content;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    /**
     * Always variant 11, the one inflate builds; the toolbar goes into content and the
     * RevolveButtonView into button.
     */
    public RendaViaBinding(LinearLayout rootView, RevolveButtonView button, TextView description, TextView title, AppNavBar content) {
        this.variant = 11;
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
        this.content = content;
    }

    public static RendaViaBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach the root itself, and its layout
        // parameters are not created here.
        View viewInflate = layoutInflater.inflate(RendaViaLayoutIds.activity_student_offer, (ViewGroup) null, false);
        // i tracks the id under lookup so the exception below can name whichever view was missing.
        int i = RendaViaViewIds.button;
        RevolveButtonView revolveButtonView = (RevolveButtonView) ViewBindings.findChildViewById(viewInflate, i);
        if (revolveButtonView != null) {
            i = RendaViaViewIds.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
            if (textView != null) {
                i = RendaViaViewIds.imageView;
                // The image view must exist, but it is only null-checked and not kept in any
                // field.
                if (((ImageView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                    i = RendaViaViewIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                    if (textView2 != null) {
                        i = RendaViaViewIds.toolbar;
                        AppNavBar appNavBar = (AppNavBar) ViewBindings.findChildViewById(viewInflate, i);
                        if (appNavBar != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one;
                            // this matches the LinearLayout cast for variant 11 in getView.
                            return new RendaViaBinding((LinearLayout) viewInflate, revolveButtonView, textView, textView2, appNavBar);
                        }
                    }
                }
            }
        }
        // If the description TextView is absent, for example, i equals RendaViaViewIds.description
        // and that id's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // The root view's type depends on the layout this binding was created for
    @Override
    public final View getView() {
        // Every case here reads rootView. Variants 2, 3, 5 to 9, 12 to 16, 18 and above (built by no
        // file) live in the kept-out part LostRendaViaBinding, outside the build, and throw here.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (BmToastView) this.rootView;
            case 4:
                // rootView is declared ViewGroup, so variant 4 needs a root that is both a
                // ViewGroup and a PhoneNumberTextInputLayout or the cast throws.
                return (PhoneNumberTextInputLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            case 11:
                return (LinearLayout) this.rootView;
            case 17:
                return (LinearLayout) this.rootView;
            default:
                // Any other variant throws, including values given to the general constructors
                // that have no case here.
                throw new IllegalArgumentException("Unknown variant " + variant);
        }
    }
}
