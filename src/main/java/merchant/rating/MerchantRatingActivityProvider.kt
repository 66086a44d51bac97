/*
 * Function0 returning, for variant 0, the MerchantRatingDialog's host activity through
 * requireActivity; any other variant returns the dialog itself.
 */
package merchant.rating

import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog

class MerchantRatingActivityProvider(dialog: MerchantRatingDialog, i: Int) : Function0<Any> {
    val variant: Int = i
    val dialog: MerchantRatingDialog = dialog

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                return dialog.requireActivity()
            }
            else -> return dialog
        }
    }
}
