/*
 * Defers a call that passes the shared source reference and the key to bd_2.a when kind is 0, or
 * to rd_2.a for any other kind.
 */
package app.dispatch5

import bo.app.bd_2
import bo.app.rd_2

import kotlin.jvm.internal.Ref

class KeyedThunk(
    val source: Ref.ObjectRef<Any?>,
    val key: String,
    val kind: Int
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> bd_2.a(source, key)
        else -> rd_2.a(source, key)
    }
}
