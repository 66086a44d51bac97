package gp0

import android.util.Log

/**
 * Logs plain messages of the app.
 */
object Logger {
    fun log(message: String) {
        Log.w("Logger", message)
    }
}
