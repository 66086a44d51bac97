package app.datastore

import kotlinx.coroutines.CoroutineScope as E

/** Wraps a call of [block] with [receiver] as a coroutine body; the scope it runs in is not used. */
internal fun <T> suspendBlock(
    block: suspend (T) -> Any?,
    receiver: T,
): suspend E.() -> Any? = {
    block(receiver)
}
