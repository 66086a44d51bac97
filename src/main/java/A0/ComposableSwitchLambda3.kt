/*
 * Runs one of six blocks chosen by variant and returns either Unit or an object built from
 * remembered values. Variants 2 to 5 and the fallback each open with Q(key) and close with
 * p(false), and in between they make a series of G() reads. A read identical to the sentinel
 * Z0.k_2.a means nothing is stored yet, so a fresh object is created and handed to a0.
 * ContentSwitchLambda variant 0 builds variant 0, passing its builder as owner and its colors as
 * input. Variant 1 sends deltas into a channel kept on owner's X_2 state.
 */
package A0

import B0.W_2
import B0.X_2
import B0.y_2
import E0.E
import kotlinx.coroutines.CoroutineScope
import GR.A_2
import M0.I0_2
import R0.B_2
import R0.D_2
import Z0.U_2
import Z0.Z0_2
import Z0.b0_2
import kotlin.jvm.internal.Lambda
import y0.G0_2
import z0.d0_2
import z0.e0_2
import z0.g0_2
import kotlinx.coroutines.launch

/**
 * Three-argument lambda; [variant] selects which captured block runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposableSwitchLambda3(
    val owner: Any?,
    val variant: Int,
    val input: Any?
) : Lambda<Any?>(3),
    pR.c_2<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (this.variant) {
            0 -> {
                p1 as E
                val composer = p2 as Z0.l_2
                // p3 masked with 0x11 equals 16 only when bit 4 is set and bit 0 is clear: 16 or
                // 18 qualify, 17 does not. Only then is x() consulted, and if it returns true, K()
                // runs instead of the body.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as Z0.p_2).x()) {
                    (composer as Z0.p_2).K()
                } else {
                    val composerImpl = composer as Z0.p_2
                    var remembered = composerImpl.G()
                    // The l_2 is created once and reused on later runs.
                    if (remembered === Z0.k_2.a) {
                        remembered = l_2()
                        composerImpl.a0(remembered)
                    }

                    val menuScope = remembered as l_2
                    // Clearing first drops entries that owner added on an earlier run. owner then
                    // refills the list, and menuScope.a receives input and the composer.
                    menuScope.a.clear()
                    (owner as A4.b_2).invoke(menuScope)
                    menuScope.a(input as c_2, composerImpl, 0)
                }
                Unit
            }
            1 -> {
                val change = p1 as F1.o_2
                val previous = p2 as F1.o_2
                val offset = (p3 as s1.c_2).a
                val state = owner as X_2
                // Nothing happens unless the q predicate accepts change; a rejected event leaves
                // state, input and the channel untouched.
                if ((state.q as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    if (!state.v) {
                        // The channel is created at most once, through E9.a_2.a, and is kept in
                        // state.t for later events.
                        if (state.t == null) {
                            state.t = E9.a_2.a(Int.MAX_VALUE, 6, null)
                        }
                        // v is set before the launch, so while v stays true, later accepted events
                        // skip it; only the first one starts W_2 in state.y0().
                        state.v = true
                        state.y0().launch(block = W_2(state, null) as suspend CoroutineScope.() -> Unit)
                    }
                    IN.a_2.x(input as G1.f_2, change)
                    // delta comes from previous.c and the offset carried in p3, and is wrapped in
                    // y_2 and passed to channel.l.
                    val delta = s1.c_2.g(previous.c, offset)
                    val channel: A_2? = state.t
                    if (channel != null) {
                        channel.l(y_2(delta))
                    }
                }
                Unit
            }
            2 -> {
                val composerImpl = p2 as Z0.p_2
                // Every path from this Q returns only after the matching p(false).
                composerImpl.Q(374375707)
                var remembered = composerImpl.G()
                if (remembered === Z0.k_2.a) {
                    remembered = F1.u_2()
                    composerImpl.a0(remembered)
                }

                val state = remembered as F1.u_2
                // owner is written into a on every run, so the remembered u_2 holds the latest
                // function even though the object itself is created only once.
                state.a = owner as Function1<Any?, Any?>
                val prev = state.b
                // Relinking keeps both directions in step: the old b loses its back-link, then
                // input (possibly null) becomes b and, if present, points back to state.
                if (prev != null) {
                    prev.b = null
                }
                val next = input as F1.x_2?
                state.b = next
                if (next != null) {
                    next.b = state
                }

                composerImpl.p(false)
                state
            }
            3 -> {
                val composerImpl = p2 as Z0.p_2
                composerImpl.Q(-102778667)
                val cached = composerImpl.G()
                val empty: U_2 = Z0.k_2.a
                // The scope object is reused from the slot when present; otherwise x0.c_2.e builds
                // it, and no a0 call is made for it here.
                val scope = ((if (cached === empty)
                    x0.c_2.e(Z0.q_2.B(kotlin.coroutines.i_2.a, composerImpl), composerImpl)
                else cached) as androidx.compose.runtime.a_2).a

                var stateValue = composerImpl.G()
                if (stateValue === empty) {
                    // pressState is created once, starting from null.
                    stateValue = Z0.q_2.N(null, U_2.e)
                    composerImpl.a0(stateValue)
                }

                val pressState = stateValue as b0_2
                val currentHandler: b0_2 = Z0.q_2.Q(owner as Function1<Any?, Any?>, composerImpl)
                val interactionSource = input as D0.k_2
                val sourceChanged = composerImpl.f(interactionSource)
                var effect = composerImpl.G()
                // The effect is rebuilt only when the interaction source changes or the slot is
                // empty, and is then passed with the source to Z0.q_2.d.
                if (sourceChanged || effect === empty) {
                    effect = A4.b_2(pressState, 15, interactionSource)
                    composerImpl.a0(effect)
                }

                Z0.q_2.d(interactionSource, effect as Function1<Any?, Any?>, composerImpl)
                val modifierCompanion = m1.n_2.a
                // The non-short-circuit or evaluates h and both f calls on every pass, so the
                // sequence of composer calls does not depend on which input changed. With || the
                // calls after the first true result would be skipped.
                val inputsChanged = composerImpl.h(scope) or composerImpl.f(interactionSource) or
                    composerImpl.f(currentHandler)
                var pointerBlock = composerImpl.G()
                if (inputsChanged || pointerBlock === empty) {
                    val source = input as D0.k_2
                    // The I0_2 block captures scope, pressState, source and currentHandler. That
                    // is why a change in scope, source or handler rebuilds it.
                    val block = I0_2(scope, pressState, source, currentHandler, null)
                    composerImpl.a0(block)
                    pointerBlock = block
                }

                val result: m1.q_2 = F1.y_2.a(
                    modifierCompanion,
                    interactionSource,
                    pointerBlock as Function2<Any?, Any?, Any?>
                )
                composerImpl.p(false)
                result
            }
            4 -> {
                val composerImpl = p2 as Z0.p_2
                composerImpl.Q(759876635)
                var derived = composerImpl.G()
                val empty: U_2 = Z0.k_2.a
                if (derived === empty) {
                    // Z0.q_2.G wraps owner once, and later runs read targetState.value from the
                    // same object.
                    derived = Z0.q_2.G(owner as Function0<Any?>)
                    composerImpl.a0(derived)
                }

                val targetState = derived as Z0_2
                var animated = composerImpl.G()
                if (animated === empty) {
                    // The animatable takes the target's value only when first created and is never
                    // recreated afterwards. D_2, below, is the only object here that is given both
                    // targetState and animatable.
                    val packed = (targetState.value as s1.c_2).a
                    val initial = s1.c_2(packed)
                    val threshold = R0.E.c
                    val visibilityThreshold = s1.c_2(threshold)
                    val converter: G0_2 = R0.E.b
                    animated = y0.d_2(initial, converter, visibilityThreshold, 8)
                    composerImpl.a0(animated)
                }

                val animatable = animated as y0.d_2
                // With Unit as the key, Z0.q_2.f sees the same key on every pass; only the effect
                // object is replaced when animatable changes.
                val key = Unit
                val animatableChanged = composerImpl.h(animatable)
                var effect = composerImpl.G()
                if (animatableChanged || effect === empty) {
                    effect = D_2(targetState, animatable, null)
                    composerImpl.a0(effect)
                }

                Z0.q_2.f(composerImpl, key, effect as Function2<Any?, Any?, Any?>)
                val animationState = animatable.c
                val stateChanged = composerImpl.f(animationState)
                var provider = composerImpl.G()
                if (stateChanged || provider === empty) {
                    // B_2 wraps animatable.c. input receives this provider rather than a value,
                    // and its m1.q_2 result is returned.
                    provider = B_2(0, animationState)
                    composerImpl.a0(provider)
                }

                val valueProvider = provider as Function0<Any?>
                val result = (input as Function1<Any?, Any?>).invoke(valueProvider) as m1.q_2
                composerImpl.p(false)
                result
            }
            else -> {
                val composerImpl = p2 as Z0.p_2
                composerImpl.Q(-353972293)
                // owner.a runs on every pass, but a new g0_2 is made only when f reports the
                // returned e0_2 as changed or the slot is empty.
                val state: e0_2 = (owner as d0_2).a(input as D0.k_2, composerImpl)
                val stateChanged = composerImpl.f(state)
                var remembered = composerImpl.G()
                if (stateChanged || remembered === Z0.k_2.a) {
                    remembered = g0_2(state)
                    composerImpl.a0(remembered)
                }

                val node = remembered as g0_2
                composerImpl.p(false)
                node
            }
        }
    }
}
