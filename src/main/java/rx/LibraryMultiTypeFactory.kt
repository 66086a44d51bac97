package rx

import E0.M0_2
import E0.Q0_2
import Z0.a1_2
import Z0.k_2
import Z0.l_2
import Z0.p_2
import Z0.q_2
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Compose window-insets helpers of the R8-merged class MultiTypeFactory's companion (moved out of it,
 * bodies unchanged): the library's WindowInsetsHolder lookups R8 had merged in. Nothing in the app calls
 * them, so this file is kept out of the build; it calls lost-name library members.
 */
object LibraryMultiTypeFactory {
    @JvmStatic
    fun androidInsets(type: Int, name: String): E0.a_2 = E0.a_2(type, name)

    @JvmStatic
    fun valueInsets(type: Int, name: String): M0_2 = M0_2(E0.b_2.l(A2.e_2.e), name)

    @JvmStatic
    fun currentInsets(composer: l_2): Q0_2 {
        val localView: a1_2 = AndroidCompositionLocals_androidKt.f
        val composerImpl = composer as p_2
        val view = composerImpl.k(localView) as View
        val insetsByView = Q0_2.v
        val insets = synchronized(insetsByView) {
            var cached = insetsByView.get(view)
            if (cached == null) {
                cached = Q0_2(view)
                insetsByView.put(view, cached)
            }
            cached as Q0_2
        }
        val changed = composerImpl.h(insets) or composerImpl.h(view)
        var effect = composerImpl.G()
        if (changed || effect === k_2.a) {
            effect = A4.b_2(insets, 6, view)
            composerImpl.a0(effect)
        }
        @Suppress("UNCHECKED_CAST")
        q_2.d(insets, effect as Function1<Any?, Any?>, composerImpl)
        return insets
    }

}
