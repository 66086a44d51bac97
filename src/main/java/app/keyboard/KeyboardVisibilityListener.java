/*
 * On every layout pass, writes into keyboardOpen whether more than 15% of the root view's height
 * lies below the window's visible display frame.
 */
package app.keyboard;

import androidx.compose.runtime.MutableState;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final MutableState keyboardOpen;

    public KeyboardVisibilityListener(View rootView, MutableState keyboardOpen) {
        super();
        this.rootView = rootView;
        this.keyboardOpen = keyboardOpen;
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        int height = this.rootView.getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1600 leave 400 hidden, which is
        // above 300, so the value is true. A bottom of 1800 leaves 200, so it is false.
        this.keyboardOpen.setValue(((double)(height - rect.bottom)) > (((double)height)) * 0.15);
    }
}
