/*
 * Handles a Next event by passing a question-fetching lambda to stateHolder.getOrLoad.
 */
package app.funnel.destinations

import app.coroutines3.Next

internal suspend fun BuybackQuestionsFunnelProxyImpl.onNext(next: Next) {
    stateHolder.getOrLoad {
        // This cast throws if next.param is not a NextParam.
        fetchQuestionsAsync(next.param as NextParam)
    }
}
