package fragmentextensions

import androidx.fragment.app.Fragment
import app.funnel.QuestionsHost
import app.funnel.questionsHost
import app.nav.context.EventHandler
import kotlinx.coroutines.flow.MutableSharedFlow

/** The questions funnel holding this page; a page outside BuybackQuestionsFunnelActivity fails. */
fun Fragment.requireFunnelHost(): QuestionsHost = questionsHost()

/**
 * The funnel's navigation: the proxy's effect flow, where a page emits its destinations and
 * LiveDataUtils.awaitResult waits for their results.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.funnelNavigator(): MutableSharedFlow<EventHandler> =
    requireFunnelHost().funnelProxy().getStateStore() as MutableSharedFlow<EventHandler>
