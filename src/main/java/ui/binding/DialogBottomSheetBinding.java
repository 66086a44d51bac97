/*
 * Inflates the bottom-sheet dialog layout and keeps typed references to its views. inflate looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * found; getView and getRootLayout both return the root LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.divider.HorizontalDividerView;

import app.palette.IdResources;
import app.palette.LayoutResources;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class DialogBottomSheetBinding implements ViewProvider {
    public final FrameLayout bottomSheetContent;
    public final ImageButton closeButton;
    public final LinearLayout container;
    public final HorizontalDividerView headerDivider;
    public final LinearLayout rootLayout;
    public final AppNavBar toolbar;
    public final FrameLayout toolbarContainer;

    public DialogBottomSheetBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageButton imageButton, LinearLayout linearLayout2, HorizontalDividerView horizontalDividerView, AppNavBar appNavBar, FrameLayout frameLayout2) {
        this.rootLayout = linearLayout;
        this.bottomSheetContent = frameLayout;
        this.closeButton = imageButton;
        this.container = linearLayout2;
        this.headerDivider = horizontalDividerView;
        this.toolbar = appNavBar;
        this.toolbarContainer = frameLayout2;
    }

    public static DialogBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout parameters are not created here, and the caller
        // must add the returned view to a parent itself.
        View viewInflate = layoutInflater.inflate(LayoutResources.dialog_bottom_sheet, null, false);
        // i always holds the id currently being looked up, so after a failed lookup it names the
        // missing view in the exception at the end.
        int i = IdResources.bottomSheetContent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i);
        if (frameLayout != null) {
            i = IdResources.dialogCloseBtn;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, i);
            if (imageButton != null) {
                // The root is cast rather than looked up, so the layout's root must be a
                // LinearLayout or this throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                i = IdResources.dialogHeaderDivider;
                HorizontalDividerView horizontalDividerView = (HorizontalDividerView) ViewBindings.findChildViewById(viewInflate, i);
                if (horizontalDividerView != null) {
                    i = IdResources.toolbar;
                    AppNavBar appNavBar = (AppNavBar) ViewBindings.findChildViewById(viewInflate, i);
                    if (appNavBar != null) {
                        i = IdResources.toolbarContainer;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i);
                        if (frameLayout2 != null) {
                            // linearLayout is passed twice, so rootLayout and container end up as
                            // the same object.
                            return new DialogBottomSheetBinding(linearLayout, frameLayout, imageButton, linearLayout, horizontalDividerView, appNavBar, frameLayout2);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if the toolbar is absent, for example, i still
        // equals IdResources.toolbar and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
