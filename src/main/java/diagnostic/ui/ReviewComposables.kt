/*
 * Builds the review screen's composable pieces through a composer: a reviewer row, a header shown
 * only when viewState.j is true, a comment with a read-more toggle, translation controls, the
 * original review, a loading placeholder, a filters row, a checkbox, a centred column and a
 * navigation host. It also has a retry helper for NotFoundException and an abstract alignment base
 * class. Every method that takes changed casts its composer to p_2 and opens a group with impl.S.
 * It then either calls impl.K when its changed bits and impl.x() allow, or builds its children.
 * Afterwards it gives the scope from impl.r() an object built from the same arguments. reviewItem
 * nests reviewerHeader, handledWithCareHeader, reviewComment, translationAction and originalReview
 * in that order, and passes them only viewState's bits of its changed mask.
 */
package diagnostic.ui

import android.view.View
import Z0.p_2
import com.jalnerio.data.models.common.error.NotFoundException
import com.google.android.gms.internal.measurement.O1_2

/**
 * Holds an alignment code and leaves value, offset and debug text to subclasses; toString uses the
 * code to choose between its own text and the default one.
 */
abstract class ReviewComposables(
    @JvmField val alignment: Int
) {
    /**
     * The base version returns a fresh g3.h_2 on every call; subclasses needing other state
     * override it.
     */
    open fun createState(): g3.h_2 = g3.h_2()

    abstract fun valueFor(view: View, size: Int, mode: Int): Int

    /**
     * The base ignores available and returns size unchanged, so a subclass has to override it to
     * take the available space into account.
     */
    open fun sizeFor(size: Int, available: Int): Int = size

    abstract fun debugString(): String

    abstract fun offsetFor(view: View, delta: Int): Int

    /**
     * Only an alignment of 8 gets the prefix. For example, alignment 8 with debugString()
     * returning "x" gives "Alignment:x", while any other code falls back to Any.toString.
     */
    override fun toString(): String =
        when (this.alignment) {
            8 -> "Alignment:${debugString()}"
            else -> super.toString()
        }

    companion object {

        // Runs the block again after a NotFoundException, once the source has been refreshed for the key.
        @JvmStatic
        suspend fun <T> retryAfterNotFound(source: td.n_2, key: vd.a_2, block: suspend () -> Result<T>): Result<T> {
            // The block runs at most twice. A successful first result is returned unchanged, and
            // source.j(key) is called only between the two runs.
            val result = block()
            val error = result.exceptionOrNull() ?: return result
            // Any failure that is not a NotFoundException is returned at once as a new
            // Result.failure holding the same error, with no second run.
            if (error !is NotFoundException) {
                return Result.failure(error)
            }
            // The second run's Result is returned whatever it holds, so a second NotFoundException
            // reaches the caller as a failure instead of looping.
            source.j(key)
            return block()
        }

        /**
         * Wraps the value in eC.a_2 without any range check.
         */
        @JvmStatic
        fun mapValue(value: Double): eC.a_2 =
            eC.a_2(value)

        @JvmStatic
        fun rememberMeasurePolicy(
            scope: m2.n_2,
            remeasureRequesterState: Z0.b0_2,
            measurer: m2.t_2,
            composer: Z0.l_2
        ): Pair<*, *> {
            // The cast requires a p_2 composer; any other implementation throws ClassCastException
            // here, as it does in every composable method below.
            val impl = composer as p_2
            impl.R(-441911751)
            impl.R(-3687241)
            // The first slot keeps the m2.p_2 built from scope. It is built and stored with
            // impl.a0 only when impl.G() returns the empty value, so a later pass with a different
            // scope keeps the first one.
            var cachedScope = impl.G()
            val empty = Z0.k_2.a
            if (cachedScope === empty) {
                cachedScope = m2.p_2(scope)
                impl.a0(cachedScope)
            }
            impl.p(false)
            val layoutScope = cachedScope as m2.p_2
            impl.R(-3686930)
            // changed comes from impl.f with the fixed value 257, not from any argument, so only
            // that result or an empty slot makes the pair rebuild.
            val changed = impl.f(257)
            var cachedPolicy = impl.G()
            if (changed || cachedPolicy === empty) {
                // measurePolicy and onHelpersChanged are built in the same branch from the same
                // remeasureRequesterState and layoutScope, so the stored Pair never mixes values
                // from different passes.
                val measurePolicy = m2.k_2(measurer, layoutScope, remeasureRequesterState)
                val onHelpersChanged = WJ.a_2(remeasureRequesterState, 29, layoutScope)
                cachedPolicy = Pair(measurePolicy, onHelpersChanged)
                impl.a0(cachedPolicy)
            }
            // The three impl.p(false) calls match the three impl.R calls one to one, so adding or
            // removing a cached slot needs both sides changed together.
            impl.p(false)
            val pair = cachedPolicy as Pair<*, *>
            impl.p(false)
            return pair
        }

        @JvmStatic
        fun handledWithCareHeader(viewState: sw.u_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1204044234)
            // When (changed and 6) is 0, the argument's bits are worked out here as 4 if
            // impl.h(viewState) is true and 2 otherwise. The low two bits equal 2 only in the 2
            // case with bit 0 clear, and only then can impl.x() lead to the skip. For example,
            // changed = 0 with an unchanged viewState gives 2.
            if (((if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else if (viewState.j) {
                val verticalAlignment = m1.b_2.k
                val arrangement = E0.k_2.g(Md.e_2.d)
                val defaultModifier = m1.n_2.a
                val colors = (impl.k(Nd.k_2.a) as Nd.e_2).b
                val radius = oM.d_2.u(impl, Ve.d_2.radius_lg)
                // One corner value from radius_lg is used for all four corners, and that shape
                // goes with colors.T into androidx.compose.foundation.a_2.b.
                val corner = L0.b_2(radius)
                val shape = L0.e_2(corner, corner, corner, corner)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.a_2.b(defaultModifier, colors.T, shape),
                        Md.e_2.e
                    ),
                    1.0f
                )
                val rowPolicy = E0.E0_2.b(arrangement, verticalAlignment, impl, 48)
                // impl.P is read before the node is opened and then compared with impl.G().
                // x0.c_2.h runs only when impl.O is true or the stored value differs, and this
                // same sequence repeats for every node in this file.
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, rowModifier)
                val constructor = L1.j_2.b
                impl.U()
                // impl.O chooses between building the node with constructor and calling impl.d0().
                // The Z0.q_2.U calls that follow then pass the row policy, local map and modifier
                // with their L1.j_2 setters in a fixed order.
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                YP.r_2.j(Ve.a_2.O, null, null, 0L, null, impl, 0, 30)
                // The header string goes to Iv.e_2.r, and the bold string is passed separately to
                // Iv.e_2.t together with that result; what is finally drawn is text.b cast to
                // U1.d_2.
                val text = Iv.e_2.r(E9.a_2.m0(impl, uC.d_2.product_reviews_handled_with_care_header), impl)
                Iv.e_2.t(text, arrayOf(E9.a_2.m0(impl, uC.d_2.product_reviews_handled_with_care_header_bold)), impl)
                O1_2.c(
                    (text.b as U1.d_2).h(), null, false, null, 0, null,
                    (impl.k(Md.h_2.a) as Qd.b_2).x, null, null, impl, 0, 446
                )
                // This impl.p(true) matches the single impl.U() above, so the a5.v_2.c call after
                // it sits outside the row.
                impl.p(true)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
            }
            // The scope object is set with the same viewState and changed, whether the body ran or
            // was skipped.
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(viewState, changed, 13)
            }
        }

        @JvmStatic
        fun filtersRow(state: jG.a_2, modifier: m1.q_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-242633874)
            // state uses the 6 bits (4 if changed, 2 if not) and modifier uses the 0x30 bits (32
            // or 16).
            val dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
            // The 0x13 mask tests bit 0 and the low flag of both arguments. Only 18 (2 plus 16,
            // with bit 0 clear), meaning both arguments are reported unchanged, lets impl.x()
            // decide to skip.
            if (((if ((changed and 0x30) == 0) dirty or (if (impl.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                impl.x()
            ) {
                impl.K()
            } else {
                // Unlike reviewPlaceholder, reviewerHeader and reviewItem, this method builds on
                // the caller's modifier.
                val scrollModifier = app.ui.widgets2.B0_2.b(modifier, app.ui.widgets2.B0_2.c(impl))
                val paddedModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.f, 0.0f, 2, scrollModifier)
                val rowPolicy = E0.E0_2.b(E0.k_2.a, m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, paddedModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                // Items are emitted in list order inside the impl.Q and impl.p(false) pair. An
                // empty state.a emits no items and attaches no tag.
                impl.Q(1165925585)
                val filters = state.a
                filters.forEachIndexed { index, filter ->
                    var itemModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.b, 0.0f, 2, m1.n_2.a)
                    // Only the last item gets the all_filters_button string. With four filters
                    // that is index 3, and with a single filter that one item gets it.
                    if (index == filters.lastIndex) {
                        itemModifier = androidx.compose.ui.platform.a_2.a(itemModifier, "all_filters_button")
                    }
                    // Every entry must be a kG.c_2 or the cast throws, and each item is passed 0
                    // as its changed value.
                    Yc.q_2.a(filter as kG.c_2, itemModifier, impl, 0)
                }
                impl.p(false)
                // This impl.p(true) matches the impl.U() of the row.
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Tw.a_2(state, modifier, changed, 29)
            }
        }

        @JvmStatic
        fun navigationHost(
            activityViewModel: lp.n_2,
            destinations: kotlinx.collections.immutable.ImmutableList<*>,
            startScreen: op.r_2?,
            navController: v4.D_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(1522720850)
            // activityViewModel uses the 6 bits (4 or 2) and destinations uses the 0x30 bits (32
            // or 16).
            var dirty = if ((changed and 6) == 0) (if (impl.f(activityViewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(destinations)) 32 else 16)
            }
            // 0x180 is always set for startScreen. When (changed and 0xc00) is 0, the 0x400 flag
            // is added for navController as well, which gives dirty or 0x580.
            var dirty2 = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty or 0x580
            }
            val resolvedStart: op.r_2?
            val resolvedNavController: v4.D_2?
            if ((dirty2 and 0x493) == 1170 && impl.x()) {
                impl.K()
                resolvedStart = startScreen
                resolvedNavController = navController
            } else {
                // impl.M() and impl.q() bracket the choice of startScreen and navController, as in
                // reviewComment.
                impl.M()
                val dirty3: Int
                // The given startScreen and navController are kept only when bit 0 of changed is
                // set and impl.w() is false. Otherwise they are replaced with op.r_2.Loading and
                // the result of YK.G_2.Q.
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.K()
                    resolvedNavController = navController
                    // Both branches clear the 0x1c00 slot, so the navController bits are never
                    // used in the check below.
                    dirty3 = dirty2 and 0x1c00.inv()
                    resolvedStart = startScreen
                } else {
                    resolvedStart = op.r_2.Loading
                    resolvedNavController = YK.G_2.Q(arrayOf<app.util8.S_2>(), impl)
                    dirty3 = dirty2 and 0x1c00.inv()
                }
                impl.q()
                // title is read with !!, so startScreen has to be non-null whenever it is kept
                // from the argument.
                val title = resolvedStart!!.title
                impl.Q(-930891076)
                // onNavigate is rebuilt when activityViewModel is flagged changed (4 within 0xe),
                // when destinations is (32 within 0x70), or when impl.h reports on
                // resolvedNavController. For example, a dirty3 of 0x24 triggers both flags.
                val invalid = ((dirty3 and 0xe) == 4) or impl.h(resolvedNavController) or ((dirty3 and 0x70) == 32)
                var onNavigate = impl.G()
                if (invalid || onNavigate === Z0.k_2.a) {
                    onNavigate = Bp.a_2(activityViewModel, resolvedNavController, destinations, 21)
                    impl.a0(onNavigate)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onNavigate as (Any?) -> Unit
                impl.p(false)
                // The cached callback is passed after nine nulls, with resolvedNavController and
                // title first.
                YK.I_2.i(resolvedNavController, title, null, null, null, null, null, null, null, null, function, impl, 0, 0)
            }
            val scope = impl.r()
            if (scope != null) {
                // The scope object receives the resolved start screen and navController, that is,
                // the values chosen in this pass.
                scope.d = HH.b_2(activityViewModel, destinations, resolvedStart, resolvedNavController, changed, 18)
            }
        }

        @JvmStatic
        fun reviewPlaceholder(modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(1376022615)
            val resolvedModifier: m1.q_2?
            if (((changed or 6) and 3) == 2 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                // The modifier argument is not used when the body runs; the default modifier takes
                // its place and is what the scope gets.
                resolvedModifier = defaultModifier
                val spacing = Md.e_2.h
                val arrangement = E0.k_2.g(spacing)
                // Every node built below is a child of the column that uses shimmerModifier, so
                // all placeholder shapes sit inside that chain.
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f),
                        Md.e_2.g,
                        spacing
                    ),
                    null,
                    impl,
                    1
                )
                val horizontalAlignment = m1.b_2.m
                val columnPolicy = E0.B_2.a(arrangement, horizontalAlignment, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, shimmerModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)

                // The second node is a row with Md.e_2.d spacing. It holds the 40 circle and the
                // two-line column and reuses the constructor and setters of the outer column.
                val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.d), m1.b_2.j, impl, 0)
                val rowKeyHash = impl.P
                val rowLocalMap = impl.m()
                val rowModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, rowLocalMap, setLocalMap)
                if (impl.O || impl.G() != rowKeyHash) {
                    x0.c_2.h(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, rowModifier, setModifier)
                val avatarModifier = androidx.compose.foundation.layout.d_2.l(defaultModifier, 40)
                val colorsLocal = Nd.k_2.a
                val colors = (impl.k(colorsLocal) as Nd.e_2).b
                val circleShape = t1.M_2.a
                // The 40 box is drawn with colors.d in circleShape, and the 88 box at the end uses
                // the same colour field and shape.
                E0.r_2.a(androidx.compose.foundation.a_2.b(avatarModifier, colors.d, circleShape), impl, 0)

                val textsPolicy = E0.B_2.a(E0.k_2.c, horizontalAlignment, impl, 0)
                val textsKeyHash = impl.P
                val textsLocalMap = impl.m()
                val textsModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, textsPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, textsLocalMap, setLocalMap)
                if (impl.O || impl.G() != textsKeyHash) {
                    x0.c_2.h(textsKeyHash, impl, textsKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, textsModifier, setModifier)
                YP.t_2.y(null, impl, 0)
                YP.t_2.s(null, impl, 0)
                // These two impl.p(true) calls end the text column and then the row, in that
                // order; the one at the end of the method ends the outer column.
                impl.p(true)
                impl.p(true)
                // xe.f_2 gets 4.0f, SMALL and false here, whereas reviewItem and originalReview
                // pass the review's a_4 and true.
                xe.c_2.a(xe.f_2(4.0f, xe.i_2.SMALL, false), null, impl, 0, 2)
                E0.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.e(defaultModifier, 88),
                            1.0f
                        ),
                        (impl.k(colorsLocal) as Nd.e_2).b.d,
                        circleShape
                    ),
                    impl,
                    0
                )
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Gp.e_2(resolvedModifier, changed, 23)
            }
        }

        @JvmStatic
        fun originalReview(review: sw.t_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-989125153)
            // Same skip test as handledWithCareHeader: review's bits come from impl.h, and only 2
            // with bit 0 clear allows the skip.
            if (((if ((changed and 6) == 0) (if (impl.h(review)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                // This row is the only node in this file whose chain starts from E0.o0_2.Min.
                val intrinsicModifier = androidx.compose.foundation.layout.a_2.b(defaultModifier, E0.o0_2.Min)
                val rowPolicy = E0.E0_2.b(E0.k_2.a, m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, intrinsicModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)
                val dividerColors = (impl.k(Nd.k_2.a) as Nd.e_2).c
                // The W0.r1_2.h element is drawn first in the row, with the c colour of
                // dividerColors, and the column follows it.
                W0.r1_2.h(androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f), 1, dividerColors.c, impl, 54)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.p(defaultModifier, Md.e_2.g))

                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, columnLocalMap, setLocalMap)
                if (impl.O || impl.G() != columnKeyHash) {
                    x0.c_2.h(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, columnModifier, setModifier)
                // The title and the date both take their colours from
                // com.bumptech.glide.d_2.W(impl, 0).
                val title = E9.a_2.m0(impl, uC.d_2.product_reviews_original_review)
                val typographyLocal = Md.h_2.a
                val titleStyle = (impl.k(typographyLocal) as Qd.b_2).b
                O1_2.d(title, null, false, com.bumptech.glide.d_2.W(impl, 0), 0, null, titleStyle, null, impl, 0, 182)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.c))
                // review.a_4 goes to xe.f_2 with SMALL and true, and its modifier is built with
                // 0.66f through oQ.a_2.d.
                xe.c_2.a(xe.f_2(review.a_4, xe.i_2.SMALL, true), oQ.a_2.d(defaultModifier, 0.66f), impl, 48, 0)
                impl.Q(-30757940)
                val comment = review.c
                // When review.c is null, both the a5.v_2.c call and the comment are left out. Here
                // reviewComment gets explicit colours and default 0, so its default colour branch
                // is not taken.
                if (comment != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
                    reviewComment(comment, com.bumptech.glide.d_2.W(impl, 0), impl, 0, 0)
                }
                impl.p(false)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.h))
                val dateStyle = (impl.k(typographyLocal) as Qd.b_2).h
                val dateColors = com.bumptech.glide.d_2.W(impl, 0)
                // review.d is drawn with typography field h, the same pairing that reviewItem uses
                // for its date.
                O1_2.d(review.d, null, false, dateColors, 0, null, dateStyle, null, impl, 0, 182)
                impl.p(true)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(review, changed, 12)
            }
        }

        @JvmStatic
        fun reviewComment(comment: String, colors: Ae.a_2?, composer: Z0.l_2, changed: Int, default: Int) {
            val impl = composer as p_2
            impl.S(-231170845)
            // comment uses the 6 bits and colors uses the 0x30 bits. While bit 2 of default is
            // set, colors is always flagged 16, so a defaulted colors never reads as changed.
            var dirty = if ((changed and 6) == 0) changed or (if (impl.f(comment)) 4 else 2) else changed
            var resolvedColors = colors
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((default and 2) == 0 && impl.f(colors)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.K()
            } else {
                impl.M()
                // When bit 0 of changed is set and impl.w() is false, the passed colors are kept
                // even if default bit 2 is set; only the colors bits of dirty are cleared.
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.K()
                    if ((default and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((default and 2) != 0) {
                    impl.Q(-1621875233)
                    val colorsLocal = Nd.k_2.a
                    val textColors = (impl.k(colorsLocal) as Nd.e_2).e
                    val linkColors = (impl.k(colorsLocal) as Nd.e_2).e
                    resolvedColors = Ae.a_2(textColors.w, linkColors.A_3)
                    impl.p(false)
                    dirty = dirty and 0x70.inv()
                }
                impl.q()
                impl.Q(2065705657)
                val empty = Z0.k_2.a
                val policy = Z0.U_2.e
                // Both holders start as false and are created only when their slot is empty, so
                // they persist across passes. No code in this method sets them back to false.
                var cachedExpanded = impl.G()
                if (cachedExpanded === empty) {
                    cachedExpanded = Z0.q_2.N(false, policy)
                    impl.a0(cachedExpanded)
                }
                val isExpanded = cachedExpanded as Z0.b0_2
                impl.p(false)
                impl.Q(2065707949)
                var cachedOverflow = impl.G()
                if (cachedOverflow === empty) {
                    cachedOverflow = Z0.q_2.N(false, policy)
                    impl.a0(cachedOverflow)
                }
                val hasOverflow = cachedOverflow as Z0.b0_2
                impl.p(false)
                // Until the comment is expanded it is limited to 8 lines; after that the limit is
                // Int.MAX_VALUE.
                val maxLines = if (isExpanded.value as Boolean) Int.MAX_VALUE else 8
                val defaultModifier = m1.n_2.a
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, defaultModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                val typographyLocal = Md.h_2.a
                val commentStyle = (impl.k(typographyLocal) as Qd.b_2).a
                // commentModifier starts from androidx.compose.animation.b_2.a applied to the
                // default modifier and carries the REVIEW_COMMENT string.
                val commentModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.animation.b_2.a(defaultModifier),
                    "REVIEW_COMMENT"
                )
                impl.Q(-1535006619)
                // onTextLayout is built once from hasOverflow and reused afterwards, so it keeps
                // pointing at the holder created above.
                var onTextLayout = impl.G()
                if (onTextLayout === empty) {
                    onTextLayout = Rt.j_2(hasOverflow, 3)
                    impl.a0(onTextLayout)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onTextLayout as (Any?) -> Unit
                impl.p(false)
                // The packed value keeps comment's bits (0xe), sets 0xc00000, and moves the colors
                // bits from 0x70 up six places into 0x1c00. For example, a colors flag of 32
                // (0x20) becomes 0x800.
                O1_2.d(
                    comment, commentModifier, false, resolvedColors, maxLines, null, commentStyle, function, impl,
                    (dirty and 0xe) or 0xc00000 or ((dirty shl 6) and 0x1c00), 36
                )
                impl.Q(-1534993168)
                // The read-more text is emitted only while hasOverflow is true and isExpanded is
                // false, so once expanded it is no longer shown.
                if ((hasOverflow.value as Boolean) && !(isExpanded.value as Boolean)) {
                    val readMore = E9.a_2.m0(impl, uC.d_2.product_review_comment_read_more)
                    val linkStyle = (impl.k(typographyLocal) as Qd.b_2).e
                    impl.Q(-1534987455)
                    var onReadMore = impl.G()
                    // onReadMore is built from isExpanded the first time and then reused from the
                    // slot.
                    if (onReadMore === empty) {
                        onReadMore = Jq.b_2(isExpanded, 12)
                        impl.a0(onReadMore)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onReadMore as () -> Unit
                    impl.p(false)
                    O1_2.a(readMore, null, false, null, 0, linkStyle, onClick, impl, 1572864, 30)
                }
                impl.p(false)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Bm.b_2(comment, resolvedColors, changed, default, 12)
            }
        }

        @JvmStatic
        fun reviewerHeader(viewState: sw.u_2, modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1291524300)
            val resolvedModifier: m1.q_2?
            if ((((if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18 &&
                impl.x()
            ) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                // As in reviewPlaceholder, the modifier argument is replaced by the default when
                // the body runs.
                resolvedModifier = defaultModifier
                val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.d), m1.b_2.j, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, defaultModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)
                val name = viewState.c
                // The avatar picture is picked from the reviewer name.
                val avatarIndex = Math.abs(name.hashCode()) % 5
                pB.k_2.a(
                    mM.a_2.D0(Ue.a_2.a[avatarIndex], impl, 0), null,
                    androidx.compose.foundation.layout.d_2.l(defaultModifier, 40), null,
                    null, 0.0f, null, impl, 48, 120
                )
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, columnLocalMap, setLocalMap)
                if (impl.O || impl.G() != columnKeyHash) {
                    x0.c_2.h(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, columnModifier, setModifier)
                val typographyLocal = Md.h_2.a
                val nameStyle = (impl.k(typographyLocal) as Qd.b_2).b
                val nameModifier = androidx.compose.ui.platform.a_2.a(defaultModifier, "REVIEWER_NAME")
                // The name is drawn with the REVIEWER_NAME string and style b. The subtitle from
                // viewState.e follows only when it is non-null, after an a5.v_2.c call.
                O1_2.d(viewState.c, nameModifier, false, null, 0, null, nameStyle, null, impl, 48, 188)
                impl.Q(-527104382)
                val subtitle = viewState.e
                if (subtitle != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.b))
                    val subtitleStyle = (impl.k(typographyLocal) as Qd.b_2).h
                    O1_2.d(subtitle, null, false, com.bumptech.glide.d_2.W(impl, 0), 0, null, subtitleStyle, null, impl, 0, 182)
                }
                // No impl.p call follows the subtitle group, the column or the row here. The
                // arguments false, true, true match, in order, the values those three would take
                // elsewhere in this file.
                A.g_2.x(impl, false, true, true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = je.i_2(viewState, resolvedModifier, changed, 28)
            }
        }

        @JvmStatic
        fun reviewItem(
            viewState: sw.u_2,
            index: Int,
            lazyListState: F0.E,
            onItemViewed: (Any?, Any?) -> Unit,
            modifier: m1.q_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(1883694144)
            // Four slots are read: viewState (6), index via impl.d (0x30), lazyListState (0x180)
            // and onItemViewed (0xc00). 0x6000 is forced on for modifier.
            var dirty = if ((changed and 6) == 0) (if (impl.h(viewState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(lazyListState)) 256 else 128)
            }
            val dirty2 = (if ((changed and 0xc00) == 0) {
                dirty or (if (impl.h(onItemViewed)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            val resolvedModifier: m1.q_2?
            if ((dirty2 and 0x2493) == 9362 && impl.x()) {
                impl.K()
                resolvedModifier = modifier
            } else {
                val defaultModifier = m1.n_2.a
                // stateChanged keeps only viewState's bits, so the child calls that take viewState
                // get its flags without the index or callback bits mixed in.
                val stateChanged = dirty2 and 0xe
                // Yc.e_2.o receives the four arguments before any node is built. The 0x1ffe mask
                // keeps bits 1 to 12, which covers exactly those four slots and excludes bit 0 and
                // the modifier slot.
                Yc.e_2.o(viewState, index, lazyListState, onItemViewed, impl, dirty2 and 0x1ffe)
                val fillModifier = androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f)
                val horizontalPadding = Md.e_2.g
                val spacing = Md.e_2.h
                // Each item carries review_ followed by its index; for example, index 3 gives
                // review_3.
                val itemModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(fillModifier, horizontalPadding, spacing),
                    "review_$index"
                )
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, itemModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                // The order is reviewerHeader, handledWithCareHeader (which builds content only
                // when viewState.j is true), the xe.c_2.a element for viewState.d.a_4, the
                // optional comment, the optional translation, the date, and then the optional
                // original review. Each optional part brings its own a5.v_2.c call before it.
                reviewerHeader(viewState, null, impl, stateChanged)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                handledWithCareHeader(viewState, impl, stateChanged)
                xe.c_2.a(xe.f_2(viewState.d.a_4, xe.i_2.SMALL, true), null, impl, 0, 2)
                val review = viewState.d
                val comment = review.c
                impl.Q(-157133919)
                if (comment != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    // reviewComment is given null colours and default 2, so it derives its own
                    // colours and treats colors as unchanged.
                    reviewComment(comment, null, impl, 0, 2)
                }
                impl.p(false)
                impl.Q(-157129285)
                val translation = viewState.f
                if (translation != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    // Shifting by 3 moves index's bits from 0x70 to 0x380, which is its slot in
                    // translationAction. For example, a flag of 32 becomes 256, which the invalid
                    // checks there read as a change of index. The translation and reviewId bits
                    // stay 0, so that method works them out itself with impl.f.
                    translationAction(translation, viewState.b, index, impl, (dirty2 shl 3) and 0x380)
                }
                impl.p(false)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                val dateStyle = (impl.k(Md.h_2.a) as Qd.b_2).h
                val dateColors = com.bumptech.glide.d_2.W(impl, 0)
                O1_2.d(review.d, null, false, dateColors, 0, null, dateStyle, null, impl, 0, 182)
                impl.Q(-157115592)
                val original = viewState.k
                if (original != null) {
                    a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, spacing))
                    originalReview(original, impl, 0)
                }
                impl.p(false)
                impl.p(true)
                // The modifier argument is never applied; the default modifier replaces it for the
                // scope.
                resolvedModifier = defaultModifier
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Hq.p_2(viewState, index, lazyListState, onItemViewed, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun checkbox(
            checkboxState: ae.h_2,
            modifier: m1.q_2?,
            interactionSource: D0.k_2?,
            composer: Z0.l_2,
            changed: Int
        ) {
            val impl = composer as p_2
            impl.S(610085715)
            val resolvedModifier: m1.q_2?
            val resolvedInteractionSource: D0.k_2?
            if ((((if ((changed and 6) == 0) changed or (if (impl.h(checkboxState)) 4 else 2) else changed) or 0x1b0) and 0x93) == 146 &&
                impl.x()
            ) {
                impl.K()
                resolvedModifier = modifier
                resolvedInteractionSource = interactionSource
            } else {
                val defaultModifier = m1.n_2.a
                val empty = Z0.k_2.a
                impl.Q(-1286283266)
                val cachedSource = impl.G()
                // A stored interaction source is reused, and when the slot is empty one comes from
                // x0.c_2.d(impl). The interactionSource argument never reaches the click chain.
                val source = (if (cachedSource === empty) x0.c_2.d(impl) else cachedSource) as D0.k_2
                resolvedInteractionSource = source
                impl.p(false)
                val background = ae.l_2.Background
                val checked = checkboxState.c
                val enabled = checkboxState.h
                // Both colours are looked up from checkboxState.c and checkboxState.h, so they
                // follow the checked and enabled flags together.
                val containerColor = ST.d_2.f(background.getColor_wmQWz5c(checked, enabled, impl, 384), impl, 0)
                val border = p6.d_2.a(ae.b_2.b, ae.l_2.Border.getColor_wmQWz5c(checkboxState.c, enabled, impl, 384))
                val shape = ae.b_2.a
                impl.Q(-923993192)
                val zero = 0f
                // All six values passed to ST.d_2.g are zero.
                val elevation = ST.d_2.g(zero, zero, zero, zero, zero, zero, 0)
                impl.p(false)
                val clippedModifier = oR.a_2.d(defaultModifier, shape)
                val ripple = W0.s1_2.b(0.0f, 6, 0L, true)
                val role = S1.g_2(1)
                impl.Q(-1286252494)
                // onClick is rebuilt when impl.h reports on checkboxState or when the slot is
                // empty; otherwise the stored callback is reused.
                val stateChanged = impl.h(checkboxState)
                var onClick = impl.G()
                if (stateChanged || onClick === empty) {
                    onClick = Uo.b_2(23, checkboxState)
                    impl.a0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onClick as () -> Unit
                impl.p(false)
                // checkboxState.h goes to androidx.compose.foundation.a_2.d as well as to the two
                // colour lookups above. The content is built by De.g_2 from the same
                // checkboxState.
                a5.v_2.a(
                    androidx.compose.foundation.a_2.d(clippedModifier, source, ripple, checkboxState.h, role, function, 8),
                    shape, containerColor, elevation, border,
                    h1.b_2.c(-1537330783, impl, De.g_2(11, checkboxState)), impl, 196656, 0
                )
                resolvedModifier = defaultModifier
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Be.i_2(changed, 18, checkboxState, resolvedModifier, resolvedInteractionSource)
            }
        }

        @JvmStatic
        fun centeredContent(uiState: Nw.v_2, modifier: m1.q_2?, composer: Z0.l_2, changed: Int) {
            var resolvedModifier = modifier
            val impl = composer as p_2
            impl.S(1288507558)
            // When the 8 bit of changed is clear, uiState is checked with impl.f, and otherwise
            // with impl.h. The 0x30 flag for modifier is forced as in the other methods.
            if ((((if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) impl.f(uiState) else impl.h(uiState)) 4 else 2) or changed
                } else {
                    changed
                }) or 0x30) and 0x13) == 18 && impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                resolvedModifier = defaultModifier
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                // paddedModifier is built on d_2.c itself and not on the modifier argument, which
                // is replaced by the default for the scope.
                val paddedModifier = androidx.compose.foundation.layout.c_2.h(0.0f, Md.e_2.b, 1, fillMaxSize)
                val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.n, impl, 54)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, paddedModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, columnPolicy, L1.j_2.f)
                Z0.q_2.U(impl, localMap, L1.j_2.e)
                val setKeyHash = L1.j_2.g
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                Z0.q_2.U(impl, materialized, L1.j_2.d)
                a5.v_2.c(impl, androidx.compose.foundation.layout.d_2.e(defaultModifier, Md.e_2.e))
                // Only uiState.a, uiState.b and uiState.c are passed to Yc.e_2.d, with nulls in
                // the two remaining parameter places.
                Yc.e_2.d(uiState.a, uiState.b, null, uiState.c, null, impl, 0, 20)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = Tw.a_2(uiState, resolvedModifier, changed, 10)
            }
        }

        @JvmStatic
        fun translationAction(translation: YP.r_2, reviewId: String, index: Int, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(-1389930617)
            // translation (6), reviewId (0x30) and index (0x180, read with impl.d) each get their
            // own flag. 146 is 0x92, the value when all three are unchanged and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) (if (impl.f(translation)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(reviewId)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.d(index)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && impl.x()) {
                impl.K()
            } else {
                // Three kinds are handled: sw.E, sw.D_2 and sw.C_2. Any other kind reaches the
                // throw built by a.a_2.A.
                val isTranslatable = translation is sw.E
                val empty = Z0.k_2.a
                val defaultModifier = m1.n_2.a
                if (isTranslatable) {
                    impl.Q(-1617932311)
                    val label = (translation as sw.E).a
                    val linkStyle = (impl.k(Md.h_2.a) as Qd.b_2).e
                    val linkModifier = androidx.compose.ui.platform.a_2.a(defaultModifier, "TRANSLATE_REVIEW")
                    impl.Q(2026021721)
                    // The callback is rebuilt when any of the three arguments is flagged changed
                    // (256, 4 or 32) or the slot is empty. The D_2 case uses the same check.
                    val invalid = ((dirty2 and 0x380) == 256) or (((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32))
                    var onClick = impl.G()
                    if (invalid || onClick === empty) {
                        // The last argument to yw.d_2 is 0 here and 1 in the D_2 case, so the two
                        // cases build different callbacks from the same three values.
                        onClick = yw.d_2(translation, reviewId, index, 0)
                        impl.a0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onClick as () -> Unit
                    impl.p(false)
                    O1_2.a(label, linkModifier, false, null, 0, linkStyle, function, impl, 48, 28)
                    impl.p(false)
                } else if (translation is sw.D_2) {
                    impl.Q(-1617534240)
                    val rowPolicy = E0.E0_2.b(E0.k_2.g(Md.e_2.b), m1.b_2.j, impl, 0)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.r_2.e(impl, defaultModifier)
                    val constructor = L1.j_2.b
                    impl.U()
                    if (impl.O) impl.l(constructor) else impl.d0()
                    Z0.q_2.U(impl, rowPolicy, L1.j_2.f)
                    Z0.q_2.U(impl, localMap, L1.j_2.e)
                    val setKeyHash = L1.j_2.g
                    if (impl.O || impl.G() != keyHash) {
                        x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                    }
                    Z0.q_2.U(impl, materialized, L1.j_2.d)
                    // The D_2 case lays out, in a row with Md.e_2.b spacing, the Ve.a_2.o0 image,
                    // then translation.a in the default style, then translation.b in the link
                    // style.
                    pB.k_2.a(mM.a_2.D0(Ve.a_2.o0, impl, 0), null, null, null, null, 0.0f, null, impl, 48, 124)
                    O1_2.d(translation.a, null, false, null, 0, null, null, null, impl, 0, 254)
                    val linkStyle = (impl.k(Md.h_2.a) as Qd.b_2).e
                    impl.Q(-2130535904)
                    val invalid = ((dirty2 and 0x380) == 256) or (((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32))
                    var onClick = impl.G()
                    if (invalid || onClick === empty) {
                        onClick = yw.d_2(translation, reviewId, index, 1)
                        impl.a0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onClick as () -> Unit
                    impl.p(false)
                    O1_2.a(translation.b, null, false, null, 0, linkStyle, function, impl, 0, 30)
                    // impl.p(true) ends the row first, and impl.p(false) then ends the D_2 group.
                    impl.p(true)
                    impl.p(false)
                } else {
                    if (translation !is sw.C_2) {
                        throw a.a_2.A(impl, 2026017322, false)
                    }
                    impl.Q(-1616872297)
                    // The C_2 case emits only Yc.p_2.j with ve.e_2.SMALL and no text or callback.
                    Yc.p_2.j(null, ve.e_2.SMALL, 0L, impl, 48, 5)
                    impl.p(false)
                }
            }
            val scope = impl.r()
            if (scope != null) {
                // The scope object is built from all three arguments and changed in every case,
                // including after a skip.
                scope.d = Bm.b_2(translation, reviewId, index, changed, 13)
            }
        }

    }
}
