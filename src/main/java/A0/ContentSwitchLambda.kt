/*
 * Runs one of nine blocks chosen by variant, and owner, input and handler mean something different
 * in each branch. Composable branches 0, 4, 5 and 6 share a skip check on p2. Branches 4 to 6 also
 * share one node-emitting sequence: read P and m(), materialize the modifier, call U(), create or
 * reuse the node depending on O, write the measure policy, local map, key hash and modifier
 * through Z0.q_2.U, run handler, then call p(true). The other branches compute values: a consumed
 * scroll amount, grid column sizes and positions, an anchor threshold, a draw call and a launched
 * coroutine.
 */
package A0

import B0.J0_2
import B0.M0_2
import E0.B_2
import E0.D_2
import E0.E
import E0.H0_2
import E0.o0_2
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.CoroutineScope
import J1.W_2
import S0.M_2
import W0.e1_2
import W0.m0_2
import X0.I_2
import Z0.b0_2
import Z0.n0_2
import app.effects.y_2
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.Lambda
import y0.h0
import z0.B0_2
import z0.G0_2
import kotlinx.coroutines.launch

/**
 * Two-argument lambda; [variant] selects which captured block runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentSwitchLambda(
    val owner: Any?,
    val input: Any?,
    val handler: Any?,
    val variant: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Variant 4: spacing is stored in owner, modifier in input and content in handler.
     */
    constructor(
        modifier: m1.q_2,
        spacing: G0_2,
        content: h1.a_2
    ) : this(spacing, modifier, content, 4)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Read once before the when; only branches 5 and 6 use it.
        val modifierCompanion = m1.n_2.a
        return when (this.variant) {
            0 -> {
                val composer = p1 as Z0.l_2
                // (3 and p2) == 2 means bit 1 is set and bit 0 is clear: 2 or 6 qualify, 3 does
                // not. Only then is x() asked, and if it returns true, K() replaces the body.
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as Z0.p_2).x()) {
                    (composer as Z0.p_2).K()
                } else {
                    val builder = handler as A4.b_2
                    val colors = owner as c_2
                    // Wraps ComposableSwitchLambda3 variant 0 with builder as owner and colors as
                    // input. There, builder is invoked on the remembered l_2, and colors is handed
                    // to that l_2's a call.
                    val menuContent = h1.b_2.c(1156688164, composer, ComposableSwitchLambda3(builder, 0, colors))
                    x_2.a(colors, input as m1.q_2, menuContent, composer, 384)
                }
                Unit
            }
            1 -> {
                val value = (p1 as Number).toFloat()
                val previous = owner as G_2
                // previous.a holds the amount already consumed, so delta is the change still to be
                // accounted for.
                val delta = value - previous.a
                val state = input as M0_2
                val offset = state.g(state.c(delta))
                val scrollState = (handler as J0_2).a
                val consumed = state.c(state.f(M0_2.a(scrollState, scrollState.h, offset, 1)))
                // Only the consumed part advances previous.a. With previous.a at 10 and value 25,
                // delta is 15; if 12 is consumed, previous.a becomes 22, and the next call's delta
                // still includes the 3 left over.
                previous.a += consumed
                Unit
            }
            2 -> {
                val density = p1 as g2.b_2
                val constraints = (p2 as g2.a_2).a
                // h(constraints) is checked against Int.MAX_VALUE and also used as the width
                // below, so an unbounded value is rejected before any arithmetic.
                if (g2.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Ltr is fixed for both padding resolution and the arrangement call.
                val direction = g2.k_2.Ltr
                val contentPadding = owner as PaddingValues
                val startPadding = androidx.compose.foundation.layout.c_2.d(contentPadding, direction)
                val horizontalPadding =
                    androidx.compose.foundation.layout.c_2.c(contentPadding, direction) + startPadding
                // Padding and spacing go through density.f0, so the division works on integers.
                val gridWidth = g2.a_2.h(constraints) - density.f0(horizontalPadding)
                val arrangement = handler as E0.f_2
                val spacing = density.f0(arrangement.a())
                val columnCount = (input as G0.a_2).a
                // Columns share what remains after the gaps. A gridWidth of 100 with 3 columns and
                // spacing 5 leaves 90, so each slot is 30. If 92 remained instead, slotSize 30 and
                // remainder 2 would give 31, 31 and 30. A columnCount of 0 makes the division
                // throw ArithmeticException.
                val available = gridWidth - (columnCount - 1) * spacing
                val slotSize = available / columnCount
                val remainder = available % columnCount
                val sizeList = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    sizeList.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // arrangement.m fills positions in place from the sizes and width, and both arrays
                // then go into G0.u_2 as the result.
                arrangement.m(density, gridWidth, sizes, g2.k_2.Ltr, positions)
                G0.u_2(sizes, positions)
            }
            3 -> {
                val from = (p1 as Number).toFloat()
                val to = (p2 as Number).toFloat()
                val fromKey: Float = from
                val anchors = owner as LinkedHashMap<Any?, Any?>
                // getValue throws NoSuchElementException if either float is missing from anchors.
                // The from key is boxed to Float, just as to is.
                val fromValue = anchors.getValue(fromKey)
                val toValue = anchors.getValue(to)
                // input picks the M_2 for the pair of anchor values, and its a result for density,
                // from and to is returned.
                val threshold = (input as Function2<Any?, Any?, Any?>).invoke(fromValue, toValue)
                val density = handler as g2.b_2
                (threshold as M_2).a(density, from, to)
            }
            4 -> {
                val composer = p1 as Z0.l_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as Z0.p_2).x()) {
                    (composer as Z0.p_2).K()
                } else {
                    // The modifier is built inside out: input, then c_2.h with m0_2.d, then a_2.e
                    // with o0_2.Max, then B0_2.d with owner's spacing.
                    val modifier = B0_2.d(
                        androidx.compose.foundation.layout.a_2.e(
                            androidx.compose.foundation.layout.c_2.h(0.0F, m0_2.d, 1, input as m1.q_2),
                            o0_2.Max
                        ),
                        owner as G0_2
                    )
                    val measurePolicy: D_2 = B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
                    val composerImpl = composer as Z0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: n0_2 = composerImpl.m()
                    val materialized = m1.r_2.e(composer, modifier)
                    val nodeFactory = L1.j_2.b
                    composerImpl.U()
                    // U() comes first, then O chooses between creating the node with
                    // l(nodeFactory) and moving onto the existing one with d0().
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
                    Z0.q_2.U(composer, localMap, L1.j_2.e)
                    val setCompositeKeyHash = L1.j_2.g
                    // The key hash is written only for a new node, or when the slot value differs
                    // from P.
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z0.q_2.U(composer, materialized, L1.j_2.d)
                    (handler as h1.a_2).invoke(E.a, composer, 6)
                    // p(true) closes the node opened by U(); handler runs between them with E.a
                    // and flag 6.
                    composerImpl.p(true)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Z0.l_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as Z0.p_2).x()) {
                    (composer as Z0.p_2).K()
                } else {
                    // The second and fourth arguments are m0_2.c only when owner or input,
                    // respectively, is non-null, and 0 otherwise.
                    val modifier = androidx.compose.foundation.layout.c_2.j(
                        H0_2.a(modifierCompanion, 1.0F),
                        if (owner != null) m0_2.c else 0.0F,
                        0.0F,
                        if (input != null) m0_2.c else 0.0F,
                        0.0F,
                        10
                    )
                    val measurePolicy: W_2 = E0.r_2.e(m1.b_2.a, false)
                    val composerImpl = composer as Z0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: n0_2 = composerImpl.m()
                    val materialized = m1.r_2.e(composer, modifier)
                    val nodeFactory = L1.j_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
                    Z0.q_2.U(composer, localMap, L1.j_2.e)
                    val setCompositeKeyHash = L1.j_2.g
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z0.q_2.U(composer, materialized, L1.j_2.d)
                    (handler as h1.a_2).invoke(composer, 0)
                    composerImpl.p(true)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Z0.l_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as Z0.p_2).x()) {
                    (composer as Z0.p_2).K()
                } else {
                    // Tags the companion modifier with "Container" before adding the drawing from
                    // a_2.c.
                    val container = androidx.compose.ui.layout.a_2.b(modifierCompanion, "Container")
                    val valueState = owner as b0_2
                    // I_2 is a property reference to value on valueState, and A4.b_2 receives this
                    // reference with padding rather than the current value.
                    val valueReference = I_2(
                        valueState,
                        b0_2::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0
                    )
                    val containerSize = e1_2.a
                    val padding = input as PaddingValues
                    val drawn = androidx.compose.ui.draw.a_2.c(container, A4.b_2(valueReference, 28, padding))
                    // Same measure policy call as in variant 5, but with true as the second
                    // argument.
                    val measurePolicy: W_2 = E0.r_2.e(m1.b_2.a, true)
                    val composerImpl = composer as Z0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: n0_2 = composerImpl.m()
                    val materialized = m1.r_2.e(composer, drawn)
                    val nodeFactory = L1.j_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
                    Z0.q_2.U(composer, localMap, L1.j_2.e)
                    val setCompositeKeyHash = L1.j_2.g
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z0.q_2.U(composer, materialized, L1.j_2.d)
                    (handler as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composerImpl.p(true)
                }
                Unit
            }
            7 -> {
                val drawScope = p1 as v1.d_2
                val packedSize = (p2 as s1.f_2).a
                val size = s1.f_2(packedSize)
                val painterState = handler as y_2
                // alpha and colorFilter are read from painterState on each call, so changes to r
                // and s apply to the next draw.
                val alpha = painterState.r
                val colorFilter = painterState.s
                (owner as pR.e_2).d(drawScope, input as y1.c_2, size, alpha, colorFilter)
                Unit
            }
            else -> {
                // Starts w4.t_2 in owner's scope and returns Unit at once without waiting for it.
                // Each call launches a separate coroutine.
                val value = (p1 as Number).toFloat()
                val state = handler as v4.l_2
                val animationSpec = input as h0
                val block = w4.t_2(value, animationSpec, state, null)
                (owner as ER.E).launch(block = block as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
