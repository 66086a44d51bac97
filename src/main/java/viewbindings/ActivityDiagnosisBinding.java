/*
 * View binding for the diagnosis activity layout: inflate builds the view tree, checks that the
 * required children are present and wraps the root together with its toolbar. getView hands back
 * the root linear layout.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.jalnerio.R;

import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.AppNavBar;

public final class ActivityDiagnosisBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final int bindingType;
    public final AppNavBar toolbar;

    public ActivityDiagnosisBinding(LinearLayout linearLayout, AppNavBar appNavBar, int bindingType) {
        this.bindingType = bindingType;
        this.rootView = linearLayout;
        this.toolbar = appNavBar;
    }

    public static ActivityDiagnosisBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_diagnosis, null, false);
        // The id being looked up is kept in i so the exception below names whichever view was
        // missing; the fragment container must be present even though the binding does not keep
        // it.
        int i = R.id.fragmentContainer;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.toolbar;
            AppNavBar appNavBar = (AppNavBar) ViewBindings.findChildViewById(inflate, i);
            if (appNavBar != null) {
                return new ActivityDiagnosisBinding((LinearLayout) inflate, appNavBar, 1);
            }
        }
        // Reached when either child lookup returns null, with i still holding the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getView() {
        // Every binding type shares the same root view.
        switch (this.bindingType) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
