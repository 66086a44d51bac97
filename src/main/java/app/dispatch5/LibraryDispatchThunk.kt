package app.dispatch5

import bo.app.l9_2
import bo.app.qb_2
import bo.app.ub_2
import bo.app.vb_2
import bo.app.w1_2
import bo.app.w6_2
import bo.app.x8_2

/**
 * Kinds 0-4 of the R8-merged lambda group DispatchThunk: Braze SDK internals (bo.app) R8 merged in; nothing constructs them. Moved out unchanged, kept out of the build.
 */
class LibraryDispatchThunk(val kind: Int, val target: Any?) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> ub_2.a(target as qb_2)
        1 -> ub_2.a(target as vb_2)
        2 -> {
            w1_2.e(target as l9_2)
        }
        3 -> {
            w6_2.a(target)
        }
        4 -> {
            x8_2.b(target as x8_2)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}