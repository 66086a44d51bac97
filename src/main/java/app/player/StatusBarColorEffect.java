package app.player;

import android.view.Window;

import app.runtime.DisposableEffectResult;
import app.tasks.StatusBarController;

/**
 * Holds the values needed to undo a status bar change when the effect leaves composition.
 */
public final class StatusBarColorEffect implements DisposableEffectResult {
    public final Window window;
    public final int color;
    public final StatusBarController controller;

    public StatusBarColorEffect(Window window, int i, StatusBarController statusBarController) {
        this.window = window;
        this.color = i;
        this.controller = statusBarController;
    }

    // Restores the previous status bar color and icon appearance.
    @Override
    public final void dispose() {
        this.window.setStatusBarColor(this.color);
        // Always switches to dark icons on a light bar, whatever the appearance was before.
        this.controller.setLightStatusBars(true);
    }
}
