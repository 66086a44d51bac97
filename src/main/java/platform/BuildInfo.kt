package platform

import android.os.Build

/**
 * Facts about the platform the app runs on.
 */
object BuildInfo {
    /** The SDK level of the device, Build.VERSION.SDK_INT. */
    @JvmStatic
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
