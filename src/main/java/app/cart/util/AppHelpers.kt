/*
 * Holds static helpers: a facet-list selector, several functions that drive a Z0.p_2 composer by
 * hand, and three View animation builders. Each composer function casts its composer, opens with
 * composer.S and a fixed key, and folds the incoming changed bits into a dirty mask. It then
 * either calls composer.K or emits nested groups, and finally stores an object in the scope
 * returned by composer.r. TradeInScreen resolves its ep.n_2 through Koin and passes shifted bits
 * to TradeInScreenContent. The animation helpers only append configured ObjectAnimators to the
 * caller's list.
 */
package app.cart.util

import U1.M_2
import W0.x1_2
import YK.O_2
import Z4.B_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import t1.u_2
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

object AppHelpers {

    /**
     * Returns one Vb.i_2 built from the first item whose a().d() is true, pairing its a field with
     * the flag true and a set holding only the first entry of c. For c = [x, y] the set is {x}. An
     * empty list or one with no match throws IllegalStateException, a match that is not a Vb.h_2
     * fails the cast, and an empty c makes first() throw.
     */
    @JvmStatic
    fun selectSortingFacet(itemsList: List<Vb.e_2>): List<Vb.i_2> {
        val sortingItem = itemsList.firstOrNull { x -> x.a().d() }
            ?: throw IllegalStateException("This collection must contain a 'sorting facet' item.")
        val sortingFacet = sortingItem as Vb.h_2
        val checkedSortingValue = setOf(sortingFacet.c.first())
        return listOf(Vb.i_2(sortingFacet.a, null, true, checkedSortingValue))
    }

    /**
     * Emits one group whose modifier is given the FAVORITES_LIST_LOADING_TAG string, then four
     * identical O_2.v calls with the same ne.h_2 arguments. The count of repeated lines is the
     * only place that number is set.
     */
    @JvmStatic
    fun FavoritesLoading(composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1457873117)
        // Only changed equal to 0 with composer.x() true skips emission; any nonzero changed value
        // forces the emitting branch.
        if (changed == 0 && composer.x()) {
            composer.K()
        } else {
            val taggedModifier = androidx.compose.ui.platform.a_2.a(m1.n_2.a, "FAVORITES_LIST_LOADING_TAG")
            val measurePolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            // Each node block keeps one order: read the hash from composer.P, call U(), then
            // l(constructor) or d0() depending on O, then the setters. The hash write runs only
            // when O is true or G() differs from the hash read earlier.
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, taggedModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.d_2(changed, 9)
        }
    }

    @JvmStatic
    fun StateContent(state: gG.m_2, modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1673068013)
        // Bits 0x30 are always set, so the modifier slot never blocks skipping and only the state
        // slot decides. With changed = 0 and f(state) false, dirty = 0x32 and 0x32 and 0x13 = 18,
        // so K() runs when x() is true. With f(state) true, dirty = 0x34, the mask gives 16, and
        // the body is emitted.
        val dirty = (if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed) or 0x30
        val resultModifier: m1.q_2?
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.K()
            resultModifier = modifier
        } else {
            val baseModifier = m1.n_2.a
            val items = state.a
            // The second float is 0 when state.a has items and Md.e_2.e only when it is empty.
            val columnModifier = androidx.compose.foundation.layout.c_2.j(
                baseModifier, 0.0F, if (!items.isEmpty()) 0f else Md.e_2.e, 0.0F, 0.0F, 13
            )
            val arrangement = E0.k_2.g(Md.e_2.c)
            val start = m1.b_2.m
            val measurePolicy = E0.B_2.a(arrangement, start, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, columnModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = L1.j_2.f
            Z0.q_2.U(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = L1.j_2.e
            Z0.q_2.U(composer, localMap, setLocalMap)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            val setModifier = L1.j_2.d
            Z0.q_2.U(composer, materialized, setModifier)
            // This group opens whether or not items is empty and is closed by the p(false) after
            // the if, so opens and closes balance in both cases.
            composer.Q(1210636432)
            if (!items.isEmpty()) {
                val colors = (composer.k(Nd.k_2.a) as Nd.e_2).b
                val shape = t1.M_2.a
                val sectionModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.b(baseModifier, colors.M0, shape),
                    Md.e_2.g
                )
                val sectionPolicy = E0.B_2.a(E0.k_2.g(Md.e_2.e), start, composer, 0)
                val sectionKeyHash = composer.P
                val sectionLocalMap = composer.m()
                val sectionMaterialized = m1.r_2.e(composer, sectionModifier)
                composer.U()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                Z0.q_2.U(composer, sectionPolicy, setMeasurePolicy)
                Z0.q_2.U(composer, sectionLocalMap, setLocalMap)
                if (composer.O || composer.G() != sectionKeyHash) {
                    x0.c_2.h(sectionKeyHash, composer, sectionKeyHash, setCompoundHash)
                }
                Z0.q_2.U(composer, sectionMaterialized, setModifier)
                composer.Q(63514861)
                // Each item opens a Q group with a key fixed per type and closes it with p(false)
                // before moving on. A gG.h_2 is preceded by a YP.r_2.i call, and any type other
                // than gG.f_2 or gG.h_2 throws what a.a_2.A returns.
                for (item in items) {
                    if (item is gG.f_2) {
                        composer.Q(460166990)
                        Yc.q_2.n(item, composer, 0)
                        composer.p(false)
                        continue
                    }
                    if (item !is gG.h_2) {
                        throw a.a_2.A(composer, 460164732, false)
                    }
                    composer.Q(1380365572)
                    YP.r_2.i(androidx.compose.foundation.layout.c_2.h(0.0F, Md.e_2.c, 1, baseModifier), 0, 0L, composer, 48, 4)
                    Yr.a_2.n(item, composer, 0)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            }
            composer.p(false)
            val entriesArrangement = E0.k_2.g(Md.e_2.c)
            val entriesModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, baseModifier)
            val entriesPolicy = E0.B_2.a(entriesArrangement, start, composer, 0)
            val entriesKeyHash = composer.P
            val entriesLocalMap = composer.m()
            val entriesMaterialized = m1.r_2.e(composer, entriesModifier)
            val entriesConstructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(entriesConstructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, entriesPolicy, L1.j_2.f)
            Z0.q_2.U(composer, entriesLocalMap, L1.j_2.e)
            val entriesSetCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != entriesKeyHash) {
                x0.c_2.h(entriesKeyHash, composer, entriesKeyHash, entriesSetCompoundHash)
            }
            Z0.q_2.U(composer, entriesMaterialized, L1.j_2.d)
            composer.Q(63536342)
            // state.b is iterated untyped; gG.b_2, gG.a_2 and gG.c_2 each map to one Yc function
            // in its own keyed group, and any other element throws.
            for (entry in state.b as Iterable<*>) {
                if (entry is gG.b_2) {
                    composer.Q(460188309)
                    Yc.p_2.g(entry, composer, 0)
                    composer.p(false)
                    continue
                }
                if (entry is gG.a_2) {
                    composer.Q(460191289)
                    Yc.n_2.a(entry, composer, 0)
                    composer.p(false)
                    continue
                }
                if (entry !is gG.c_2) {
                    throw a.a_2.A(composer, 460186093, false)
                }
                composer.Q(460194228)
                Yc.s_2.g(entry, composer, 0)
                composer.p(false)
            }
            composer.p(false)
            YP.r_2.i(androidx.compose.foundation.layout.c_2.h(0.0F, Md.e_2.c, 1, baseModifier), 0, 0L, composer, 48, 4)
            // These two calls always run, while Yd.b_2.o runs only when state.d is non-null.
            Ye.d_2.o(state.c, composer, 0)
            composer.Q(63552768)
            val footer = state.d
            if (footer != null) {
                Yd.b_2.o(footer, composer, 0)
            }
            A.g_2.x(composer, false, true, true)
            resultModifier = baseModifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Tw.a_2(state, resultModifier, changed, 22)
        }
    }

    @JvmStatic
    fun TradeInScreenContent(
        uiState: bp.g_2?,
        onCloseClick: (() -> Unit)?,
        onTradeInAnotherDeviceClick: (() -> Unit)?,
        onStartTradeInFlow: (() -> Unit)?,
        modifier: m1.q_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(922681387)
        // Each parameter gets its own slot, masked by 6, 0x30, 0x180, 0xc00 and 0x6000 in
        // parameter order. For uiState, the 8 bit of changed selects h() instead of f() for the
        // check.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(uiState) else composer.h(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onCloseClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onTradeInAnotherDeviceClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onStartTradeInFlow)) 2048 else 1024)
        }
        val finalDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.f(modifier)) 16384 else 8192) else dirty
        // 0x2493 tests bit 0 plus the low bit of every slot, and 9362 requires all five low bits
        // set with bit 0 clear. For example, changed = 0 with every check false gives
        // 2+16+128+1024+8192 = 9362, so K() runs when x() is true. If onCloseClick yields 32
        // instead, bit 16 is missing and the body is emitted.
        if ((finalDirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
        } else {
            val containerColor = u_2.f
            val fill = androidx.compose.foundation.layout.d_2.c
            // The list passed to xI.a_2.a has four entries: the first two are built from one
            // number and the last two from another.
            val topColor = t1.M_2.d(4288898792L)
            val firstColor = u_2(topColor)
            val upperColor = t1.M_2.d(4288898792L)
            val secondColor = u_2(upperColor)
            val lowerColor = t1.M_2.d(4293064574L)
            val thirdColor = u_2(lowerColor)
            val bottomColor = t1.M_2.d(4293064574L)
            val fourthColor = u_2(bottomColor)
            // The modifier parameter reaches only the third h1.b_2.c lambda, not this outer call.
            x1_2.a(
                androidx.compose.foundation.a_2.a(fill, xI.a_2.a(listOf(firstColor, secondColor, thirdColor, fourthColor))),
                h1.b_2.c(-1321654289, composer, AG.b_2(uiState, 8, onCloseClick)),
                h1.b_2.c(1150125744, composer, Tk.d_2(uiState, onTradeInAnotherDeviceClick, onStartTradeInFlow, 4)),
                null, null, 0, containerColor, 0L, null,
                h1.b_2.c(2098384634, composer, Fp.n_2(uiState, 10, modifier)), composer, 806879670, 440
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.a_2(uiState, onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow, modifier, changed, 3)
        }
    }

    /**
     * Obtains an ep.n_2, collects its S2() value through Z0.q_2.x, and passes the LifecycleOwner
     * from composer.k with the view model to pC.s_2.a. It then calls TradeInScreenContent with the
     * collected bp.g_2.
     */
    @JvmStatic
    fun TradeInScreen(
        onCloseClick: () -> Unit,
        onTradeInAnotherDeviceClick: () -> Unit,
        onStartTradeInFlow: () -> Unit,
        modifier: m1.q_2?,
        viewModel: ep.n_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-53854752)
        var dirty = if ((changed and 6) == 0) (if (composer.h(onCloseClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onTradeInAnotherDeviceClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onStartTradeInFlow)) 256 else 128)
        }
        // The modifier slot is always filled with 0xc00. The viewModel slot gets 0x2000 only when
        // changed leaves it empty, so both slots can then pass the skip test.
        var withDefaults = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            withDefaults = dirty or 0x2c00
        }
        val resultModifier: m1.q_2?
        val resultViewModel: ep.n_2?
        if ((withDefaults and 0x2493) == 9362 && composer.x()) {
            composer.K()
            resultModifier = modifier
            resultViewModel = viewModel
        } else {
            composer.M()
            val contentDirty: Int
            // When bit 0 of changed is set and w() is false, the passed modifier and viewModel are
            // kept. Otherwise the modifier becomes m1.n_2.a and the view model is resolved,
            // whatever the caller passed.
            if ((changed and 1) != 0 && !composer.w()) {
                composer.K()
                contentDirty = withDefaults and 0xe000.inv()
                resultModifier = modifier
                resultViewModel = viewModel
            } else {
                val companion = m1.n_2.a
                composer.R(-1614864554)
                // A missing ViewModelStoreOwner throws. Koin resolves ep.n_2 against the owner's
                // viewModelStore, using the extras from YK.I_2.z and the scope from CT.b_2.a.
                val owner = n3.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = YK.I_2.z(owner, composer)
                val koinScope = CT.b_2.a(composer)
                val resolved = org.koin.androidx.viewmodel.resolveViewModel(ep.n_2::class, owner.viewModelStore, null, extras, null, koinScope, null)
                composer.p(false)
                resultViewModel = resolved as ep.n_2
                resultModifier = companion
                contentDirty = withDefaults and 0xe000.inv()
            }
            composer.q()
            val uiState = Z0.q_2.x(resultViewModel!!.S2(), composer)
            pC.s_2.a(composer.k(k3.e_2.a) as LifecycleOwner, resultViewModel, composer, 0)
            // Clearing 0xe000 drops the viewModel slot, and shifting left by 3 moves each
            // remaining slot up one place, because TradeInScreenContent takes uiState first. For
            // example, onCloseClick's 2 becomes 16 and modifier's 0xc00 becomes 0x6000. The 0xfff0
            // mask leaves the uiState slot and bit 0 at zero.
            TradeInScreenContent(
                uiState.value as bp.g_2, onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow,
                resultModifier, composer, (contentDirty shl 3) and 0xfff0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.a_2(
                onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow, resultModifier, resultViewModel,
                changed
            )
        }
    }

    /**
     * Appends, without starting, an animator with 500 ms duration and 500 ms delay. It moves y
     * from the display height in pixels up to the view's current y, with an overshoot.
     */
    @JvmStatic
    fun animateSlideInFromBottom(target: View, animators: ArrayList<ObjectAnimator>) {
        val screenHeight = target.resources.displayMetrics.heightPixels.toFloat()
        // target.y is read here as the end value before the view is moved below. Reversing those
        // steps would make the end value the off-screen position.
        val animator = ObjectAnimator.ofFloat(target, "y", screenHeight, target.y)
        animator.duration = 500L
        animator.startDelay = 500L
        animator.interpolator = OvershootInterpolator()
        animators.add(animator)
        // The view is placed one view height below the start value: with heightPixels 1920 and
        // height 200 it sits at 2120 until the animator applies 1920.
        target.y = screenHeight + target.height
    }

    @JvmStatic
    fun animateFadeIn(target: View, animators: ArrayList<ObjectAnimator>) {
        // Nothing here sets alpha to 0 in advance, so the view keeps its current alpha during the
        // 500 ms delay.
        val animator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        animator.duration = 500L
        animator.startDelay = 500L
        animators.add(animator)
    }

    @JvmStatic
    fun animateSlideAndFadeIn(target: View, animators: ArrayList<ObjectAnimator>) {
        // Both animators share 500 ms and a 40 ms delay, and the translation is appended first.
        // For y = 200, the view moves from 300 to 200 while alpha goes from 0 to 1.
        val translateY = ObjectAnimator.ofFloat(target, "y", target.y + 100, target.y)
        translateY.duration = 500L
        translateY.startDelay = 40L
        animators.add(translateY)

        val fade = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        fade.duration = 500L
        fade.startDelay = 40L
        animators.add(fade)
    }

}
