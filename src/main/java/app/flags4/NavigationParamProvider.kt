package app.flags4

import android.os.Parcelable
import app.navigation3.PaymentParams
import com.jalnerio.payment.ui.googlepay.ui.GooglePayStarterActivity
import org.koin.core.parameter.parametersOf
import kotlin.jvm.functions.Function0

/**
 * Values for [GooglePayStarterActivity]: kind 0 reads the navigation param from the activity's
 * intent and fails when it is missing; any other kind maps the activity's resolved param.
 */
class NavigationParamProvider(
    val activity: GooglePayStarterActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val act = activity
        return when (kind) {
            // A missing extra is a hard failure rather than a null result, because the screen
            // cannot work without its param.
            0 -> {
                val intent = act.getIntent()
                val extra = y2.a_2.c(intent, "PARAM_SCREEN_DIRECTION", PaymentParams::class.java) as Parcelable?
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                // The cast assumes the extra was stored as PaymentParams. Any other Parcelable
                // throws ClassCastException.
                extra as PaymentParams
            }
            else -> {
                parametersOf(act.lazyFactory.value as PaymentParams)
            }
        }
    }
}
