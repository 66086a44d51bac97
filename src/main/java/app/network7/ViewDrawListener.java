/*
 * Each frame draw of the watched view posts an IndexedTask to the main handler.
 */
package app.network7;

import android.view.View;
import android.view.ViewTreeObserver;

import tasks.IndexedTask;
import util.Helpers;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FrameDrawTracker tracker;
    public final View view;

    public ViewDrawListener(FrameDrawTracker tracker, View view) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Posting defers the task until after the current draw pass instead of running it inside
        // onDraw.
        Helpers.mainHandler().post(new IndexedTask(17, this, this, false));
    }
}
