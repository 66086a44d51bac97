/*
 * Composable body whose layout is chosen by kind, which the constructor used sets. Kind 0 emits an
 * outer row holding a weighted inner row and an optional end box. The inner row holds an optional
 * start box and a column with optional top and bottom contents. Every other kind builds cached
 * dismiss and selection callbacks and hands them, with the items list, to OptionsSheet.content.
 * Both paths read their inputs from five untyped slots, so each constructor's slot order must
 * match the casts in invoke. The third argument of invoke is an int of change bits that decides
 * whether the body runs at all.
 */
package ui.components

import E0.A_2
import E0.B_2
import E0.D_2
import E0.E0_2
import E0.G0_2
import E0.k_2
import E0.z_2
import J1.W_2
import M1.y0_2
import W0.G1_2
import Z0.U_2
import Z0.a1_2
import Z0.l_2
import Z0.n0_2
import Z0.p_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import design.Dimens
import contexts.n_2
import contexts.q_2
import contexts.r_2
import sheet.OptionsSheet

/**
 * Composable content used at two places: [kind] 0 lays out a row inside a
 * `BoxWithConstraints`, any other [kind] fills a `ModalBottomSheet`.
 */
class ComposeLambda : pR.c_2 {
    /**
     * Set to 1 by the sheet constructor and 0 by the row constructor; invoke sends every value
     * other than 0 down the sheet path.
     */
    val kind: Int
    /**
     * first to fifth hold different things for each kind, and invoke casts each slot back to the
     * type its constructor stored.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Function<*>?

    constructor(
        scope: JR.c_2?,
        sheetState: G1_2?,
        onDismiss: Function0<*>?,
        items: kotlinx.collections.immutable.ImmutableList<*>?,
        onItemSelected: Function1<*, *>?,
    ) {
        // Sheet slots: first scope, second sheetState, third onDismiss, fourth items, fifth
        // onItemSelected.
        kind = 1
        first = scope
        second = sheetState
        third = onDismiss
        fourth = items
        fifth = onItemSelected
    }

    constructor(
        endContent: Function2<*, *, *>?,
        endContentAlignment: m1.d_2?,
        startContent: Function2<*, *, *>?,
        topContent: h1.a_2?,
        bottomContent: h1.a_2?,
    ) {
        // Row slots: first end, second start, third end alignment, fourth top, fifth bottom; only
        // the slot each value lands in matters, not the order of the assignments.
        kind = 0
        first = endContent
        third = endContentAlignment
        second = startContent
        fourth = topContent
        fifth = bottomContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val boxScope = p1 as z_2
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                // When bits 6 are clear, 4 or 2 is added depending on f(boxScope); for example
                // changed 0 with f false gives dirty 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as p_2).f(boxScope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 is 19, and the result equals 18 only when bits 2 and 16 are set and bit 1
                // is clear; dirty 18 then lets x() choose K(), while dirty 2 always lays out the
                // row.
                if ((dirty and 0x13) == 18 && (composer as p_2).x()) {
                    composer.K()
                } else {
                    val composerImpl = composer as p_2
                    // The end width is T applied to 60 % of h(boxScope.b), truncated toward zero;
                    // for example 401 gives 240.6, which becomes 240.
                    val densityLocal: a1_2 = y0_2.f
                    // The end content takes at most 60 % of the available width.
                    val endMaxWidth = (composerImpl.k(densityLocal) as g2.b_2)
                        .T((g2.a_2.h((boxScope as A_2).b) * 0.6).toInt())
                    val modifier = n_2.a
                    val rowModifier: q_2 = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val verticalAlignment = m1.b_2.k

                    // Outer row.
                    val rowPolicy: G0_2 = E0_2.b(k_2.f, verticalAlignment, composerImpl, 54)
                    // The key hash is captured before the node is opened and is compared again
                    // with G() further down.
                    val rowKeyHash = composerImpl.P
                    val rowLocals: n0_2 = composerImpl.m()
                    val rowMaterialized: q_2 = r_2.e(composerImpl, rowModifier)
                    val nodeFactory = L1.j_2.b
                    // Each node follows the same steps: U(), then l(nodeFactory) when O is true or
                    // d0() otherwise, then the policy, locals, key hash and modifier setters; the
                    // node later closes with a p(true).
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = L1.j_2.f
                    Z0.q_2.U(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = L1.j_2.e
                    Z0.q_2.U(composerImpl, rowLocals, setLocals)
                    val setKeyHash = L1.j_2.g
                    // The key hash setter runs only when O is true or G() differs from the
                    // captured P.
                    if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                        x0.c_2.h(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = L1.j_2.d
                    Z0.q_2.U(composerImpl, rowMaterialized, setModifier)

                    // Weighted inner row holding the start content and the texts.
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    // Weight 1 with fill false hands the inner row the width the end box leaves
                    // over without forcing it to fill that width.
                    val weightModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
                    val innerRowPolicy: G0_2 = E0_2.b(k_2.a, m1.b_2.j, composerImpl, 0)
                    val innerRowKeyHash = composerImpl.P
                    val innerRowLocals: n0_2 = composerImpl.m()
                    val innerRowMaterialized: q_2 = r_2.e(composerImpl, weightModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composerImpl, innerRowPolicy, setMeasurePolicy)
                    Z0.q_2.U(composerImpl, innerRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != innerRowKeyHash) {
                        x0.c_2.h(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash)
                    }
                    Z0.q_2.U(composerImpl, innerRowMaterialized, setModifier)

                    // This group closes with the p(false) after the start block, whether or not a
                    // start box was emitted inside it.
                    composerImpl.Q(-473976167)
                    // With no start content, no box is emitted and only the empty group remains.
                    val startContent = second as Function2<Any?, Any?, Any?>?
                    if (startContent != null) {
                        val startModifier: q_2 = androidx.compose.foundation.layout.c_2.j(
                            modifier, 0.0f, 0.0f, Dimens.slotEndPadding, 0.0f, 11
                        )
                        val startBoxPolicy: W_2 = E0.r_2.e(m1.b_2.a, false)
                        val startBoxKeyHash = composerImpl.P
                        val startBoxLocals: n0_2 = composerImpl.m()
                        val startBoxMaterialized: q_2 = r_2.e(composerImpl, startModifier)
                        composerImpl.U()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.d0()
                        }
                        Z0.q_2.U(composerImpl, startBoxPolicy, setMeasurePolicy)
                        Z0.q_2.U(composerImpl, startBoxLocals, setLocals)
                        if (composerImpl.O || composerImpl.G() != startBoxKeyHash) {
                            x0.c_2.h(startBoxKeyHash, composerImpl, startBoxKeyHash, setKeyHash)
                        }
                        Z0.q_2.U(composerImpl, startBoxMaterialized, setModifier)
                        // The slot content receives the composer and change bits 0.
                        startContent.invoke(composerImpl, 0)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)

                    // Column with the top and bottom contents.
                    val alignModifier = VerticalAlignElement(verticalAlignment)
                    // The column is a child of the inner row, which stays open until the second
                    // p(true) after the bottom content.
                    val columnPolicy: D_2 = B_2.a(k_2.c, m1.b_2.m, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals: n0_2 = composerImpl.m()
                    val columnMaterialized: q_2 = r_2.e(composerImpl, alignModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composerImpl, columnPolicy, setMeasurePolicy)
                    Z0.q_2.U(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        x0.c_2.h(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z0.q_2.U(composerImpl, columnMaterialized, setModifier)
                    // Top and bottom contents each sit in their own keyed group, so a missing one
                    // leaves only its empty group.
                    composerImpl.Q(-1133079785)
                    val topContent = fourth as h1.a_2?
                    topContent?.invoke(composerImpl, 0)
                    composerImpl.p(false)
                    composerImpl.Q(-1133078345)
                    val bottomContent = fifth as h1.a_2?
                    bottomContent?.invoke(composerImpl, 0)
                    composerImpl.p(false)
                    // The first p(true) closes the column and the second closes the inner row, so
                    // the end box below becomes a sibling of the inner row in the outer row.
                    composerImpl.p(true)
                    composerImpl.p(true)

                    composerImpl.Q(1615423034)
                    val endContent = first as Function2<Any?, Any?, Any?>?
                    if (endContent != null) {
                        // The end box gets Dimens.slotStartPadding on one side and is limited by
                        // endMaxWidth.
                        val endModifier: q_2 = androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.c_2.j(
                                modifier, Dimens.slotStartPadding, 0.0f, 0.0f, 0.0f, 14
                            ),
                            0.0f, 0.0f, endMaxWidth, 11
                        )
                        // Casting third to the non-null alignment type throws when it is null, so
                        // endContentAlignment must be given whenever endContent is.
                        val endBoxPolicy: W_2 = E0.r_2.e(third as m1.d_2, false)
                        val endBoxKeyHash = composerImpl.P
                        val endBoxLocals: n0_2 = composerImpl.m()
                        val endBoxMaterialized: q_2 = r_2.e(composerImpl, endModifier)
                        composerImpl.U()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.d0()
                        }
                        Z0.q_2.U(composerImpl, endBoxPolicy, setMeasurePolicy)
                        Z0.q_2.U(composerImpl, endBoxLocals, setLocals)
                        if (composerImpl.O || composerImpl.G() != endBoxKeyHash) {
                            x0.c_2.h(endBoxKeyHash, composerImpl, endBoxKeyHash, setKeyHash)
                        }
                        Z0.q_2.U(composerImpl, endBoxMaterialized, setModifier)
                        endContent.invoke(composerImpl, 0)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // Closes the outer row opened at the start of the branch.
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                // p1 is not read on this path.
                val composer = p2 as l_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the check passes only when bit 16 is set and bit 1 is clear;
                // changed 16 defers to x(), while 17 always builds the sheet content.
                if ((changed and 0x11) == 16 && (composer as p_2).x()) {
                    composer.K()
                } else {
                    val composerImpl = composer as p_2
                    composerImpl.Q(-2134780855)
                    val scope = first as JR.c_2?
                    val sheetState = second as G1_2?
                    val onDismiss = third as Function0<*>?
                    val dismissInvalid = composerImpl.h(scope) or composerImpl.f(sheetState) or composerImpl.f(onDismiss)
                    // The value held by G() is reused unless one of the three inputs is flagged or
                    // the value is the Z0.k_2.a sentinel. In that case a new callback is built and
                    // stored with a0. Because `or` evaluates every operand, h and both f calls run
                    // each time.
                    var dismissAction = composerImpl.G()
                    val empty: U_2 = Z0.k_2.a
                    if (dismissInvalid || dismissAction === empty) {
                        dismissAction = g8.r_2(scope, sheetState, onDismiss, 2)
                        composerImpl.a0(dismissAction)
                    }
                    val onDismissRequest = dismissAction as Function0<*>
                    composerImpl.p(false)
                    composerImpl.Q(-2134779378)
                    val onItemSelected = fifth as Function1<*, *>?
                    val selectInvalid = composerImpl.f(onItemSelected) or composerImpl.h(scope) or
                        composerImpl.f(sheetState) or composerImpl.f(onDismiss)
                    // The selection callback is rebuilt on the same terms, with onItemSelected
                    // added as a fourth input.
                    var selectAction = composerImpl.G()
                    if (selectInvalid || selectAction === empty) {
                        selectAction = kn.a_2(onItemSelected, scope, sheetState, onDismiss, 3)
                        composerImpl.a0(selectAction)
                    }
                    val onSelect = selectAction as Function1<*, *>
                    composerImpl.p(false)
                    // Items come from fourth and may be null according to the cast; the sheet
                    // receives the cached callbacks rather than the raw onDismiss and
                    // onItemSelected.
                    OptionsSheet.content(0, composerImpl, onDismissRequest, onSelect, null, fourth as kotlinx.collections.immutable.ImmutableList<*>?)
                }
                return Unit
            }
        }
    }
}
