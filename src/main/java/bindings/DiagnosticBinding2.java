/*
 * Binding for a diagnostic screen with a description label, a Lottie animation and a title label;
 * bind finds each child under a given root and getView returns that root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.diagnostic3.IdRes;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class DiagnosticBinding2 implements ViewProvider {
    public final LottieAnimationView animation;
    public final TextView description;
    public final View rootView;
    public final TextView title;

    public DiagnosticBinding2(View view, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2) {
        this.rootView = view;
        this.description = textView;
        this.animation = lottieAnimationView;
        this.title = textView2;
    }

    /**
     * Children are looked up in the order description, animation, title; i is updated before each
     * lookup, so a null result leaves i set to the id that was not found.
     */
    public static DiagnosticBinding2 bind(View view) {
        int i = IdRes.descriptionLbl;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = IdRes.diagnosticAnim;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
            if (lottieAnimationView != null) {
                i = IdRes.titleLbl;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // Unlike the bind methods that cast their root, the root is kept as a plain
                    // View, so any root type is accepted.
                    return new DiagnosticBinding2(view, textView, lottieAnimationView, textView2);
                }
            }
        }
        // Any missing child ends here with a NullPointerException naming that child's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
