package app.session2

import flow.AccessTokenStateCollector
import kotlinx.coroutines.flow.FlowCollector
import flow.ForwardingCollector

internal class AccessTokenCollector(
    private val source: AccessTokenSource
) {

    // Each access token state is passed through the source before it reaches the collector.
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The token state flow is reached through the source's auth holder, and the same source
        // wraps each state before the collector sees it.
        source.getAccessTokenStateFlow.authRepository.accessTokenState
            .collect(ForwardingCollector(AccessTokenStateCollector(source, collector), 0))
    }

}
