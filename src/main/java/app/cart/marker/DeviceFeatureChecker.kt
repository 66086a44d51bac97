/*
 * Answers device capability questions from the held Android context. Each has* check goes through
 * hasSystemFeature to the package manager. isFullScreenWithBackKey compares the current window
 * size with the value returned by c_2.N and also requires a back key.
 */
package app.cart.marker

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.WindowManager
import android.view.WindowMetrics
import app.config8.CameraInfoProvider
import com.bumptech.glide.c_2
import context.ContextProvider

class DeviceFeatureChecker(
    private val cameraInfo: CameraInfoProvider,
    private val context: Context
) : Marker, ContextProvider {

    override fun getContext(): Context {
        return context
    }

    fun hasBluetooth(): Boolean {
        return hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }

    fun hasWifi(): Boolean {
        return hasSystemFeature(PackageManager.FEATURE_WIFI)
    }

    fun hasGps(): Boolean {
        return hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
    }

    fun hasTelephony(): Boolean {
        return hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    // True when the window covers the real screen size and the device has a back key.
    fun isFullScreenWithBackKey(): Boolean {
        val size = Point()
        // From API level 30 the window bounds give the size. Below it, the display's real size is
        // written into size, and if defaultDisplay is null, size stays 0 by 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics =
                (context.getSystemService(WindowManager::class.java) as WindowManager).currentWindowMetrics

            val r = metrics.bounds
            size.x = r.width()
            size.y = r.height()
        } else {
            (context.getSystemService(WindowManager::class.java) as WindowManager).defaultDisplay?.getRealSize(size)
        }

        val realSize = c_2.N(context)

        // Point equality compares x and y, so both dimensions must match and the back key must
        // exist for the result to be true.
        return size == realSize && KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    }

    /**
     * Every has* method routes through here and passes its feature name unchanged to the package
     * manager.
     */
    fun hasSystemFeature(name: String): Boolean {
        return context.packageManager.hasSystemFeature(name)
    }
}
