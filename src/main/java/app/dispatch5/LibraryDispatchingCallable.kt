package app.dispatch5

import Z0.b0_2
import bo.app.gd_2
import bo.app.m_2
import bo.app.p_2
import bo.app.q5_2
import bo.app.q_2
import bo.app.qb_2
import bo.app.ub_2
import bo.app.vb_2
import bo.app.z0_2
import com.braze.models.Banner
import kotlin.jvm.internal.J_2

/**
 * Kinds 0-6 and 10 of the R8-merged lambda group DispatchingCallable: library internals with lost (obfuscated) names R8 merged in; nothing constructs them. Moved out unchanged, kept out of the build.
 */
class LibraryDispatchingCallable(
    @JvmField val `switch`: Any?,
    @JvmField val pos: Int,
    @JvmField val `target`: Any?,
) : Function0<Any?> {

    /**
     * Same fields with the captured values swapped; the name is positional, not semantic.
     */
    constructor(`target`: String, pos: Int, `switch`: Any?) : this(`switch`, pos, `target`)

    /**
     * Each branch casts both captured values to the types it expects, so a mismatched pos throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (pos) {
            0 -> p_2.a(`switch` as m_2, `target` as String)
            1 -> q_2.a(`target` as String, `switch` as Banner)
            2 -> q_2.a(`switch` as q_2, `target` as List<*>)
            3 -> q5_2.a(`switch` as J_2, `target` as J_2)
            4 -> ub_2.a(`switch` as vb_2, `target` as qb_2)
            5 -> z0_2.b(`target` as String, `switch` as gd_2)
            6 -> z0_2.b(`target` as String, `switch` as Array<String>)
            10 -> {
                val first = (`switch` as b0_2<*>).value as Boolean
                val second = (`target` as b0_2<*>).value as Boolean
                Pair(first, second)
            }
            else -> throw IllegalArgumentException("Unknown kind $pos")
        }
    }
}