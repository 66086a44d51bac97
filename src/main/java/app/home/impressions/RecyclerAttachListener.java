/*
 * One-shot listener that wires a VisibilityTracker up when a view is first attached. It registers
 * the tracker as a lifecycle observer of ownerView's lifecycle owner, if one exists, and attaches
 * the tracker's scroll listener to targetList. RecyclerDetachListener undoes these same steps on
 * detach.
 */
package app.home.impressions;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAttachListener implements View.OnAttachStateChangeListener {
    public final VisibilityTracker listener;
    public final RecyclerView listenedView;
    public final RecyclerView ownerView;
    public final RecyclerView targetList;

    public RecyclerAttachListener(RecyclerView listenedView, RecyclerView ownerView, VisibilityTracker recyclerTracker, RecyclerView targetList) {
        this.listenedView = listenedView;
        this.ownerView = ownerView;
        this.listener = recyclerTracker;
        this.targetList = targetList;
    }

    public void onViewAttachedToWindow(View view) {
        // The listener removes itself from listenedView, so a later re-attach does not register
        // the observer and scroll listener again.
        this.listenedView.removeOnAttachStateChangeListener(this);
        LifecycleOwner lifecycleOwnerFromView = ViewTreeLifecycleOwner.get(this.ownerView);
        // With no lifecycle owner set on ownerView's tree, the observer is skipped, but the scroll
        // listener below is still added.
        if (lifecycleOwnerFromView != null) {
            Lifecycle lifecycle = lifecycleOwnerFromView.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this.listener);
            }
        }
        // The tracker's scrollListener field must be set before the attach fires, since its
        // current value is what gets registered.
        this.targetList.addOnScrollListener(this.listener.scrollListener);
    }

    public void onViewDetachedFromWindow(View view) {
    }
}
