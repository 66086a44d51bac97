/*
 * Builds an info toast from the insurance-offline title and description string resources and
 * passes it to c_2.n0 with the view model. CheckoutEventHandler launches it for an
 * insurance-unavailable failure.
 */
package app.checkout5

import app.resources2.R
import app.toast.infoToastData
import com.bumptech.glide.c_2

class InsuranceOfflineBannerJob(private val viewModel: CartViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val title: String = viewModel.resources.getString(R.string.insurance_offline_banner_info_title)
        val message: String = viewModel.resources.getString(R.string.insurance_offline_banner_info_description)
        c_2.n0(viewModel, infoToastData(12, message, title))
    }
}
