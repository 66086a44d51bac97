package merchant.rating

import androidx.fragment.app.FragmentActivity
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog

/**
 * Variant 0 returns the host activity, which throws if the dialog is detached; any other variant
 * returns the dialog itself.
 */
class CareSosActivityProvider(dialog: CareSosDialog, i: Int) : Function0<Any> {
    val variant: Int = i
    val dialog: CareSosDialog = dialog

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val activity: FragmentActivity = dialog.requireActivity()
                return activity
            }
            else -> return dialog
        }
    }
}
