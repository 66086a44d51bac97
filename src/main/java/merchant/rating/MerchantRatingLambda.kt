/*
 * Function1 that, for variant 0, copies the received rates into the dialog's three rating bars.
 * Any other variant forwards a message id and its rates to the view model's replyToMessage. It
 * always returns Unit.
 */
package merchant.rating

import app.routing.Rates as Rates2
import com.jalnerio.features.customer.request.ui.dialog.MerchantRatingDialog

class MerchantRatingLambda(dialog: MerchantRatingDialog, i: Int) : Function1<Any?, Any?> {
    val variant: Int = i
    val dialog: MerchantRatingDialog = dialog

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // A null input throws here instead of leaving the rating bars as they were.
                val rates = (o as Rates2?)!!
                val binding = dialog.binding
                binding.speedRating.setRatingIfDifferent(rates.speed)
                binding.relevanceRating.setRatingIfDifferent(rates.relevance)
                binding.kindnessRating.setRatingIfDifferent(rates.kindness)
            }
            else -> {
                // Pair of message id and the rates given for it
                @Suppress("UNCHECKED_CAST")
                val pair = o as Pair<Long, Rates2>
                dialog.viewModel.replyToMessage(pair.first, pair.second)
            }
        }
        return Unit
    }
}
