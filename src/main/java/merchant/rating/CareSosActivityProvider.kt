/*
 * Function0 whose variant picks the result: 0 gives the dialog's host activity through
 * requireActivity, which throws when the dialog is detached; any other value gives the dialog
 * itself.
 */
package merchant.rating

import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog

class CareSosActivityProvider(dialog: CareSosDialog, i: Int) : Function0<Any> {
    val variant: Int = i
    val dialog: CareSosDialog = dialog

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                return dialog.requireActivity()
            }
            else -> return dialog
        }
    }
}
