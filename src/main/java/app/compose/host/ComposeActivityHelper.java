/*
 * Puts a Compose content lambda into an activity's android.R.id.content container. If a
 * ComposeView already sits first in that container, only its content is swapped. Otherwise a new
 * ComposeView is built, the decor view is given lifecycle, view-model-store and saved-state owners
 * where it lacks them, and the view is installed with setContentView. setContent is a plain
 * pass-through to setComposeContent.
 */
package app.compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

/**
 * Provides a helper method for setting the compose content in a ComponentActivity.
 */
public abstract class ComposeActivityHelper {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setContent(ComponentActivity activity, Function2 cardTheme) {
        setComposeContent(activity, cardTheme);
    }

    public static void setComposeContent(ComponentActivity activity, Function2 cardTheme) {
        ViewGroup androidContent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt(0) gives null for an empty container, and null fails the instanceof test, so
        // a first launch takes the create path.
        View firstChild = androidContent.getChildAt(0);
        ComposeView existingComposeView = null;
        if (firstChild instanceof ComposeView) {
            existingComposeView = (ComposeView) firstChild;
        }
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(cardTheme);
            return;
        }

        ComposeView newComposeView = new ComposeView(activity);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(cardTheme);

        View decorView = activity.getWindow().getDecorView();
        // Each owner is set to the activity only when none is present, so owners installed earlier
        // are kept; all three are in place before setContentView attaches the view.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }

        activity.setContentView(newComposeView, wrapContentParams);
    }
}
