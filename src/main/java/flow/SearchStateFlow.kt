package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow over [upstream] whose step is selected by [kind]: 0 passes on only the non-null values (the
 * address form's state once it has loaded).
 */
class SearchStateFlow<T : Any>(
    private val upstream: Flow<T?>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> upstream.collect { value -> if (value != null) collector.emit(value) }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
