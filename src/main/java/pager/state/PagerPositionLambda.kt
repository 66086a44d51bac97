/*
 * Picks page indices from a pager state: the current page comes from one of two sources chosen by
 * a flag, and the target page falls through several sources before state.i.
 */
package pager.state

import I0.H_2
import I0.L_2
import kotlin.math.abs
import kotlin.math.min

internal fun currentPageOf(state: H_2): Int =
    if (state.j.a()) state.s.g() else state.j()

internal fun targetPageOf(state: H_2): Int {
    val page = if (!state.j.a()) {
        state.j()
    } else if (state.r.g() != -1) {
        state.r.g()
    } else if (abs(state.c.d.g()) >= abs(min(state.p.c0(L_2.a), state.m() / 2f) / state.m())) {
        if (state.E.value) state.d + 1 else state.d
    } else {
        state.j()
    }
    return state.i(page)
}
