/*
 * One-shot layout listener that starts a SharedFlowCollector in the tracker's lifecycle on the
 * first layout pass it sees.
 */
package app.home.impressions;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewTag callback;
    public final VisibilityTracker host;

    public LayoutChangeListener(VisibilityTracker recyclerTracker, ViewTag viewTag) {
        this.host = recyclerTracker;
        this.callback = viewTag;
    }

    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing itself first means later layouts do not launch further collectors.
        view.removeOnLayoutChangeListener(this);
        this.host.launchInLifecycle(new SharedFlowCollector(this.callback, this.host, null));
    }
}
