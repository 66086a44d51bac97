package app.funnel.destinations

import android.content.Context
import android.content.Intent
import app.buyback.params.FlowParams
import app.buyback.params.BuyBackFunnelDestination as QuestionsFunnelNavigation
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity

/**
 * Opens the buyback questions funnel activity with the given flow parameters.
 */
class BuybackQuestionsDestination(
    private val context: Context,
    override val navParam: FlowParams
) : QuestionsFunnelNavigation {

    override fun create(): Any = Intent(context, BuybackQuestionsFunnelActivity::class.java)
}
