/*
 * Receives sheet view events: an optional attach hook plus required slide and state-change
 * handlers.
 */
package app.ui.sheet2;

import android.view.View;

public abstract class BottomSheetCallback {

    public void onAttached(View v) {
    }

    public abstract void onSlide(View v);

    public abstract void onStateChanged(View v, int newState);
}
