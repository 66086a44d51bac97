package app.datastore

import ER.E

/** Wraps a call of [block] with [receiver] as a coroutine body; the scope it runs in is not used. */
internal fun <T> suspendBlock(
    block: suspend (T) -> Any?,
    receiver: T,
): suspend E.() -> Any? = {
    block(receiver)
}
