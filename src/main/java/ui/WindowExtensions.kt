package ui

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * With true the window's content fits inside the system bars; with false it is drawn behind them.
 */
fun Window.setFitsSystemWindows(fits: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, fits)
}
