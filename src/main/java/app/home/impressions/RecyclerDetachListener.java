/*
 * One-shot listener that tears a VisibilityTracker down when the view detaches: it removes the
 * lifecycle observer and the scroll listener added on attach and clears the tracker's callback.
 */
package app.home.impressions;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDetachListener implements View.OnAttachStateChangeListener {
    public final VisibilityTracker listener;
    public final RecyclerView listenedView;
    public final RecyclerView ownerView;
    public final RecyclerView targetList;

    public RecyclerDetachListener(RecyclerView listenedView, RecyclerView ownerView, VisibilityTracker recyclerTracker, RecyclerView targetList) {
        this.listenedView = listenedView;
        this.ownerView = ownerView;
        this.listener = recyclerTracker;
        this.targetList = targetList;
    }

    public void onViewAttachedToWindow(View view) {
    }

    public void onViewDetachedFromWindow(View view) {
        // Removing itself first keeps a later detach from running this teardown twice.
        this.listenedView.removeOnAttachStateChangeListener(this);
        LifecycleOwner lifecycleOwnerFromView = ViewTreeLifecycleOwner.get(this.ownerView);
        VisibilityTracker recyclerTracker = this.listener;
        if (lifecycleOwnerFromView != null) {
            Lifecycle lifecycle = lifecycleOwnerFromView.getLifecycle();
            if (lifecycle != null) {
                // Removal applies only when a lifecycle owner is found; otherwise the tracker
                // stays on whatever lifecycle it was added to.
                lifecycle.removeObserver(recyclerTracker);
            }
        }
        // This must be the same scrollListener instance that was added, or the listener stays on
        // targetList.
        this.targetList.removeOnScrollListener(recyclerTracker.scrollListener);
        // Clearing the callback runs even when no lifecycle owner was found.
        recyclerTracker.callback = null;
    }
}
