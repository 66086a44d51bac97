package app.funnel.destinations

import android.content.Context
import android.content.Intent
import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.buyback.params.BuyBackFunnelDestination as QuestionsFunnelNavigation
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity

/**
 * Opens the buyback questions funnel activity with the given flow parameters. It is also the OfferEventZ that the
 * trade-in directions (the devices tab's, the buyback deep link's, the review summary's) resolve with their flow params.
 */
class BuybackQuestionsDestination(
    private val context: Context,
    override val navParam: FlowParams
) : QuestionsFunnelNavigation, OfferEventZ {

    override fun create(): Any = Intent(context, BuybackQuestionsFunnelActivity::class.java)
}
