package app.state.flag;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback whose handler does nothing, so an enabled one swallows the press. (Its lost
 * base base.BaseFlag is androidx OnBackPressedCallback, as in app/webview2/WebBackHandler.java;
 * applyValue is its handleOnBackPressed.)
 */
public final class FlagState extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public FlagState(boolean initial) {
        super(initial);
    }
}
