/*
 * After a short pause, shows the student offer success title and description from the view model's
 * resources by passing them to c_2.m0.
 */
package app.home5

import app.api.model.RendaViaKind
import app.api.model.RendaViaKind as OfferType
import app.resources10.StringResourceIds
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay

internal class ShowRendaViaMessage(
    private val offerType: RendaViaKind?,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        // Waits 300 ms before checking, so the caller is suspended even when nothing is shown.
        delay(300L)
        // A null or any other kind shows nothing.
        if (offerType == OfferType.STUDENT_OFFER) {
            val title = viewModel.resources.getString(StringResourceIds.home_student_offer_success_title)
            val message = viewModel.resources.getString(StringResourceIds.home_student_offer_success_description)
            // Message goes before title.
            c_2.m0(viewModel, message, title)
        }
    }
}
