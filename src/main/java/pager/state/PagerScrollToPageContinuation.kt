/*
 * Checks the fraction, passes the page through i, writes the page and fraction into the position,
 * then calls k.
 */
package pager.state

import I0.e_2

suspend fun scrollToPage(pagerState: e_2, page: Int, pageOffsetFraction: Float) {
    pagerState.v.b()

    // A fraction of 0.6 throws IllegalArgumentException here, before any position field is
    // written.
    require(pageOffsetFraction.toDouble() in -0.5..0.5) {
        "pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5"
    }
    val targetPage = pagerState.i(page)
    val position = pagerState.c
    position.c.i(targetPage)
    position.f.c(targetPage)
    position.d.i(pageOffsetFraction)
    position.e = null
    pagerState.w.value?.k()
}
