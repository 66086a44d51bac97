package app.results

import kotlinx.coroutines.channels.SendChannel

/** Offers the result to the channel without suspending; a full or closed channel drops it. */
fun <T> sendResult(channel: SendChannel<T>, result: T) {
    channel.trySend(result)
}
