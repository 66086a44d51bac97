package app.player;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Holds the values needed to undo a status bar change when the effect leaves composition.
 */
public final class StatusBarColorEffect implements DisposableEffectResult {
    public final Window window;
    public final int color;
    /**
     * Guess: the lost controller type is the served WindowInsetsControllerCompat, whose
     * setAppearanceLightStatusBars matches the call.
     */
    public final WindowInsetsControllerCompat controller;

    public StatusBarColorEffect(Window window, int i, WindowInsetsControllerCompat statusBarController) {
        this.window = window;
        this.color = i;
        this.controller = statusBarController;
    }

    // Restores the previous status bar color and icon appearance.
    @Override
    public final void dispose() {
        this.window.setStatusBarColor(this.color);
        // Always switches to dark icons on a light bar, whatever the appearance was before.
        this.controller.setAppearanceLightStatusBars(true);
    }
}
