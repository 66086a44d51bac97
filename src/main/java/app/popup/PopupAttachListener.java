/*
 * Delays showing a tooltip popup until its target view is attached. On the first attach it
 * unregisters itself, lets the TooltipView set up the popup for the chosen Edge and activity, then
 * shows it.
 */
package app.popup;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

/**
 * Helper class that listens for when the target view is attached to the window and then shows the popup.
 */
public final class PopupAttachListener implements View.OnAttachStateChangeListener {

    public final View view;

    public final TooltipView host;

    public final PopupWindow popup;

    public final Edge edge;

    public final FragmentActivity activity;

    public PopupAttachListener(View view, TooltipView tooltipView, PopupWindow popupWindow, Edge edge, FragmentActivity fragmentActivity) {
        this.view = view;
        this.host = tooltipView;
        this.popup = popupWindow;
        this.edge = edge;
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // The listener is removed first so the popup is shown once, even if the view is attached
        // again later.
        this.view.removeOnAttachStateChangeListener(this);
        TooltipView tooltipView = this.host;
        PopupWindow popup = this.popup;
        Edge edge = this.edge;
        FragmentActivity activity = this.activity;
        tooltipView.showAt(popup, view, edge, activity);
        // Gravity 0 with offsets 0, 0 shows the popup at the window's top-left corner, after
        // showAt has run.
        popup.showAtLocation(view, 0, 0, 0);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
