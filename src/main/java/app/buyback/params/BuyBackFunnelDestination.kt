package app.buyback.params

/**
 * Behaviour that Koin supplies to buyback.funnel.BuyBackFunnel, built with its flow params. Its one
 * caller shows only navParam, which BuyBackFunnel overrides; no file shows the implementation Koin
 * supplies. (The lost QuestionsFunnelNavigation, also built with a FlowParams navParam, may be the
 * same contract; nothing proves it.)
 */
interface BuyBackFunnelDestination {
    val navParam: FlowParams
}
