package app.flow8

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Marks a source that has not emitted a value yet
private val pending = Any()

// Collects every source and passes the latest value of each source to transform once all of them
// have emitted; values that arrive together are handled as one batch
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.mergeFlows(
    collector: FlowCollector<Array<T>>,
    sources: Array<Flow<T>>,
    onComplete: () -> Array<T>?,
    transform: suspend FlowCollector<Array<T>>.(Array<T>) -> Unit
) {
    // An empty source array returns at once, so nothing is ever emitted.
    val size = sources.size
    if (size == 0) return
    val latestValues = arrayOfNulls<Any?>(size)
    // A marker is used rather than null so that a source emitting null still counts as having
    // emitted.
    latestValues.fill(pending)
    // Each source can buffer one value before send suspends.
    val channel = Channel<IndexedValue<T>>(size)
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                sources[i].collect { value -> channel.send(IndexedValue(i, value)) }
            } finally {
                // This runs on normal end, failure or cancellation; the last source to stop closes
                // the channel, which ends the receive loop.
                if (nonClosed.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
    }
    var remainingAbsentValues = size
    // Entries start at 0 and batchId at 1, so no source counts as seen in the first batch.
    val debounceBatch = ByteArray(size)
    var batchId: Byte = 1
    for (idxValue in channel) {
        var currentBatchMessage: IndexedValue<T>? = idxValue
        // receive all batch messages from all flows
        do {
            val previous = latestValues[currentBatchMessage!!.index]
            latestValues[currentBatchMessage.index] = currentBatchMessage.value
            // The counter drops only on a source's first value.
            if (previous === pending) {
                remainingAbsentValues--
            }
            // break on same batchId message
            if (debounceBatch[currentBatchMessage.index] == batchId) {
                break
            }
            debounceBatch[currentBatchMessage.index] = batchId
            // Takes values that are already buffered without suspending; null ends the batch.
            currentBatchMessage = channel.tryReceive().getOrNull()
        } while (currentBatchMessage != null)

        // process current batch
        when {
            remainingAbsentValues == 0 -> {
                val latest = onComplete()
                // With null, the shared working array itself is passed and gets overwritten by
                // later batches.
                if (latest == null) {
                    collector.transform(latestValues as Array<T>)
                } else {
                    (latestValues as Array<T>).copyInto(latest)
                    collector.transform(latest)
                }
            }
        }
        // increase batch
        ++batchId
    }
}
