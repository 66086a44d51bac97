package app.buyback.params

import app.nav.context.ParcelableNavigationRequest

/**
 * The direction of the buyback questions funnel, which Koin supplies to buyback.funnel.BuyBackFunnel
 * built with its flow params (app.funnel.destinations.BuybackQuestionsDestination, the body of
 * di/ModuleDefinitions kind 1, which names it QuestionsFunnelNavigation: the same contract). Its
 * payload is what [create] makes (the funnel activity's intent), and the flow params travel with it
 * as the screen's params.
 */
interface BuyBackFunnelDestination : ParcelableNavigationRequest {
    val navParam: FlowParams

    fun create(): Any

    override val payload: Any
        get() = create()

    override val parcelable: FlowParams
        get() = navParam
}
