/*
 * Gathers the locale, screen size and timezone offset from the configured application into a
 * PODeviceData for payment requests. The configuration field can be replaced at any time, and
 * reads go through the synchronized getter.
 */
package app.payments2

import android.util.Size
import app.locale.LocaleUtils
import config3.ProcessOutConfiguration
import com.calnedor.sdk.api.model.request.PODeviceData
import java.util.Calendar

class DeviceDataProvider(
    configuration: ProcessOutConfiguration,
) : Marker {
    @Volatile
    @JvmField
    var configuration: ProcessOutConfiguration = configuration

    @JvmField
    val screenSize: Lazy<Size> = lazy {
        // The application's display size in pixels, read once on first use.
        getConfiguration().application.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
    }

    @Synchronized
    fun getConfiguration(): ProcessOutConfiguration = configuration

    fun toDeviceData(): PODeviceData {
        val calendar = Calendar.getInstance()
        val zoneOffset = calendar[Calendar.ZONE_OFFSET]
        // Minutes, with the sign inverted; for example, a zone of 3,600,000 ms plus 3,600,000 ms
        // DST gives -120.
        val tzOffset = -(calendar[Calendar.DST_OFFSET] + zoneOffset) / 60_000
        val languageTag = LocaleUtils.currentLocale(getConfiguration().application).toLanguageTag()
        val width = (screenSize.value as Size).width
        val height = (screenSize.value as Size).height
        return PODeviceData(languageTag, width, height, tzOffset)
    }
}
