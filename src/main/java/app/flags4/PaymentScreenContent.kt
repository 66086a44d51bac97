/*
 * Emits the payment loader, with the kind set by the companion instances: content uses kind 0 and
 * preview uses kind 1. Kind 0 takes the palette from the theme local and builds a modifier from
 * overlayHi, shape M_2.a and d_2.c. It then opens a layout node by hand, sets its measure policy,
 * locals, key hash and modifier, emits the animation inside it and closes it. Kind 1 passes
 * PaymentScreenSingletons.loaderContent to O1_2.e.
 */
package app.flags4

import E0.r_2
import L1.j_2
import YK.K_2
import YK.O_2
import Z0.l_2
import Z0.p_2
import androidx.compose.foundation.layout.d_2
import app.colors.Theme
import app.colors.ThemeRegistry
import app.palette.RawResources
import com.google.android.gms.internal.measurement.O1_2
import kotlin.jvm.functions.Function2
import contexts.n_2
import t1.M_2

/**
 * Composable content of the payment loading screen. Kind 0 lays out a full-size box on the
 * theme's overlay background holding the `loader_sun` animation at 80; any other kind wraps
 * [PaymentScreenSingletons.loaderContent].
 */
class PaymentScreenContent(val kind: Int) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        when (kind) {
            0 -> {
                // Both kinds call only K() when the low two bits of changed are 2 and x() returns
                // true.
                if ((changed and 3) == 2 && (composer as p_2).x()) {
                    (composer as p_2).K()
                } else {
                    val modifierCompanion = n_2.a
                    val composerImpl = composer as p_2
                    val palette = (composerImpl.k(ThemeRegistry.localTheme) as Theme).palette
                    val shape = M_2.a
                    val modifier = androidx.compose.foundation.a_2.b(modifierCompanion, palette.overlayHi, shape).o(d_2.c)
                    val measurePolicy = r_2.e(m1.b_2.e, false)
                    // The key hash and locals are read before U() opens the node, and both are
                    // written into it below.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.r_2.e(composer, modifier)
                    val constructor = j_2.b
                    // Inline layout node: create it when inserting, otherwise reuse the existing one.
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    Z0.q_2.U(composer, measurePolicy, j_2.f)
                    Z0.q_2.U(composer, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    // The key hash is written on insertion or when G() returns a different value,
                    // so an unchanged node is left as it is.
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        x0.c_2.h(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z0.q_2.U(composer, materialized, j_2.d)
                    val loaderSun = RawResources.loader_sun
                    K_2.m(
                        O_2.f0(h6.q_2(loaderSun), composer).getValue() as d6.j_2?, d_2.l(modifierCompanion, 80), false, false, 0.0f,
                        Int.MAX_VALUE, false, false, false, false, null, false, false, null, null, false,
                        false, null, false, null, composer, 1572912, 0, 0
                    )
                    // Closes the node opened by U(). The loader call above sits between the two,
                    // so it is emitted inside the node.
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as p_2).x()) {
                    (composer as p_2).K()
                } else {
                    O1_2.e(null, PaymentScreenSingletons.loaderContent, composer, 48, 1)
                }
            }
        }
    }

    companion object {
        @JvmField val content: PaymentScreenContent = PaymentScreenContent(0)
        @JvmField val preview: PaymentScreenContent = PaymentScreenContent(1)
    }
}
