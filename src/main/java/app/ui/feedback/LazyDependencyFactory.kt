/*
 * Builds one value from the stored Context each time it is called, chosen by kind: a pixel size, a
 * dial adapter, the sensor service, two theme colors (one inside an anti-aliased Paint) or the
 * phone number utility. Any other kind, negative ones included, returns Koin parameters holding
 * the context.
 */
package app.ui.feedback

import android.content.Context
import android.graphics.Paint
import android.hardware.SensorManager
import app.palette.DimensionResources
import app.resources5.ResourceIds
import org.koin.core.parameter.parametersOf
import phone.dial.CountryDialAdapter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.android.material.color.MaterialColors

// kind selects which dependency invoke() creates
class LazyDependencyFactory(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> context.resources.getDimensionPixelSize(DimensionResources.margin_16dp)
        1 -> CountryDialAdapter(context)
        2 -> context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // MaterialColors returns 0, a fully transparent color, when the attribute does not resolve
        // in the context's theme.
        3 -> MaterialColors.getColor(context, ResourceIds.background_static_success_mid, 0)
        4 -> Paint(Paint.ANTI_ALIAS_FLAG)
            .apply { color = MaterialColors.getColor(context, ResourceIds.background_static_default_low, 0) }
        // Kind 5 is the phone number utility; libphonenumber reads its metadata from its own jar.
        5 -> PhoneNumberUtil.getInstance()
        else -> parametersOf(context)
    }
}
