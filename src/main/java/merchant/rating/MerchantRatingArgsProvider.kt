/*
 * Function0 that supplies values tied to the dialog. Variant 0 finds the merchantRatingLayout view
 * in the dialog's root view. Any other variant wraps the dialog's PARAMS argument in Koin
 * parameters.
 */
package merchant.rating

import android.os.Parcelable
import android.view.View
import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import customerrequest.R

class MerchantRatingArgsProvider(dialog: MerchantRatingDialog, i: Int) : Function0<Any?> {
    val variant: Int = i
    val dialog: MerchantRatingDialog = dialog

    override fun invoke(): Any? {
        when (variant) {
            0 -> return dialog.requireView().findViewById<View>(R.id.merchantRatingLayout)
            else -> {
                val bundle = dialog.requireArguments()
                // When the bundle holds no PARAMS entry, the null parcelable is still passed to
                // parametersOf.
                return parametersOf(BundleCompat.getParcelable(bundle, "PARAMS", MerchantRatingParams::class.java) as Parcelable?)
            }
        }
    }
}
