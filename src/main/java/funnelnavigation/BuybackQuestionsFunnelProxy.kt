package funnelnavigation

/** The questions funnel's proxy, as the funnel pages' parameters name it. */
typealias BuybackQuestionsFunnelProxy = app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
