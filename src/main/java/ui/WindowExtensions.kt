package ui

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * With true the window's content fits inside the system bars; with false it is drawn behind them.
 */
fun Window.setFitsSystemWindows(fits: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, fits)
}

/** The same, in the form the order details call it: setFitsSystemWindows(window, fits). */
@JvmName("setWindowFitsSystemWindows")
fun setFitsSystemWindows(window: Window, fits: Boolean) = window.setFitsSystemWindows(fits)
