/*
 * Holds up to four captured values plus a bit mask, and when invoked with a composer it re-runs
 * one of seven composable calls with them. Each secondary constructor fixes the variant and maps
 * its typed arguments onto the shared target, callback, modifier and content fields. invoke then
 * casts those fields back to the types the chosen call expects, so what a field means depends only
 * on variant. The second invoke argument is never read.
 */
package A0

import H0.J_2
import H0.a0_2
import W0.A1_2
import W0.H_2
import W0.W0_2
import W0.g0_2
import W0.q2_2
import W0.r1_2
import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * Composable restart lambda; [variant] selects which captured composable call is re-run.
 */
@Suppress("UNCHECKED_CAST")
class ComposableSwitchLambda(
    val target: Any?,
    val callback: Any?,
    val modifier: Any?,
    val content: Any?,
    val changedBits: Int,
    val variant: Int
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    /**
     * Variant 4: the callback is the first parameter but is stored in callback, and target holds
     * the W0_2 value.
     */
    constructor(
        callback: Function0<Unit>,
        target: W0_2,
        modifier: y0.d_2,
        content: h1.a_2,
        changedBits: Int
    ) : this(target, callback, modifier, content, changedBits, 4)

    /**
     * Variant 2: target holds the k2.p_2 value even though it is the third parameter.
     */
    constructor(
        callback: Function0<Unit>,
        modifier: m1.q_2,
        target: k2.p_2,
        content: h1.a_2,
        changedBits: Int
    ) : this(target, callback, modifier, content, changedBits, 2)

    /**
     * Variant 5 stores the Bundle in callback, and invoke casts it back to Bundle.
     */
    constructor(
        modifier: m1.q_2,
        target: e3.e_2,
        bundle: Bundle,
        content: Function1<Any?, Unit>,
        changedBits: Int
    ) : this(target, bundle, modifier, content, changedBits, 5)

    /**
     * Variant 1. Variants 0 and 3, and any value outside 0 to 5, can be built only through the
     * primary constructor.
     */
    constructor(
        target: wR.g_2,
        modifier: m1.q_2,
        callback: a0_2,
        content: Function2<Z0.l_2, Int, Unit>,
        changedBits: Int
    ) : this(target, callback, modifier, content, changedBits, 1)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        // Every branch casts p1 to Z0.l_2. If a variant does not match the field types, the cast
        // fails with ClassCastException at invoke time, not at construction.
        when (this.variant) {
            0 -> {
                val composer = p1 as Z0.l_2
                // Bit 0 is forced on before Z0.q_2.Y sees the mask, so changedBits 6 becomes 7.
                // Branches 0 through 5 all do this.
                val changed = Z0.q_2.Y(changedBits or 1)
                x_2.d(
                    target as i_2,
                    callback as Function0<Unit>,
                    modifier as m1.q_2,
                    content as A4.b_2,
                    composer,
                    changed
                )
            }
            1 -> {
                val composer = p1 as Z0.l_2
                val changed = Z0.q_2.Y(changedBits or 1)
                J_2.c(
                    target as wR.g_2,
                    modifier as m1.q_2,
                    callback as a0_2,
                    content as Function2<Z0.l_2, Int, Unit>,
                    composer,
                    changed
                )
            }
            2 -> {
                val composer = p1 as Z0.l_2
                val changed = Z0.q_2.Y(changedBits or 1)
                W0.i_2.d(
                    callback as Function0<Unit>,
                    modifier as m1.q_2,
                    target as k2.p_2,
                    content as h1.a_2,
                    composer,
                    changed
                )
            }
            3 -> {
                val composer = p1 as Z0.l_2
                val changed = Z0.q_2.Y(changedBits or 1)
                g0_2.a(
                    target as H_2,
                    callback as A1_2,
                    modifier as q2_2,
                    content as h1.a_2,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = p1 as Z0.l_2
                val changed = Z0.q_2.Y(changedBits or 1)
                r1_2.e(
                    callback as Function0<Unit>,
                    target as W0_2,
                    modifier as y0.d_2,
                    content as h1.a_2,
                    composer,
                    changed
                )
            }
            5 -> {
                val composer = p1 as Z0.l_2
                val changed = Z0.q_2.Y(changedBits or 1)
                Yd.b_2.a(
                    modifier as m1.q_2,
                    target as e3.e_2,
                    callback as Bundle,
                    content as Function1<Any?, Unit>,
                    composer,
                    changed
                )
            }
            else -> {
                // Covers every variant other than 0 to 5. target is called as an h1.a_2, and
                // callback and modifier are passed on without a cast.
                val composer = p1 as Z0.l_2
                // Here the 1 is ORed after Z0.q_2.Y rather than before it, so bit 0 is set in
                // whatever Y returns; if Y returns 6, the call gets 7.
                val changed = Z0.q_2.Y(changedBits) or 1
                (target as h1.a_2).c(
                    callback,
                    modifier,
                    content as s1.f_2,
                    composer,
                    changed
                )
            }
        }
    }
}
