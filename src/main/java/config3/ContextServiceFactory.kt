/*
 * Builds one of four values on demand, selected by the index fixed at construction, and is used as
 * a zero-argument function that returns Any. Callers must cast the result to the type their index
 * produces. Any index other than 0, 1 or 2, including a negative one, yields a
 * PaymentMethodsService built from the same provider.
 */
package config3

import android.os.Build
import android.util.Size
import app.payments2.DeviceDataProvider
import paymentmethods.AlternativePaymentMethods
import paymentmethods.PaymentMethodsService
import com.calnedor.processout_sdk.ProcessOutLegacyAccessor
import android.view.WindowManager

class ContextServiceFactory(
    private val contextGraph: DeviceDataProvider,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> ProcessOutLegacyAccessor.configure(contextGraph)
        1 -> {
            // Screen size in pixels
            val context = contextGraph.configuration.context
            val windowManager = context.getSystemService(WindowManager::class.java)

            // On API 30 and up, the size comes from the current window's bounds. On older
            // versions, or when no WindowManager is returned, it comes from the resources' display
            // metrics, so a 1080 by 2400 report becomes Size(1080, 2400).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && windowManager != null) {
                val metrics = windowManager.currentWindowMetrics
                Size(metrics.bounds.width(), metrics.bounds.height())
            } else {
                val metrics = context.resources.displayMetrics
                Size(metrics.widthPixels, metrics.heightPixels)
            }
        }

        2 -> AlternativePaymentMethods()
        else -> PaymentMethodsService(contextGraph)
    }
}
