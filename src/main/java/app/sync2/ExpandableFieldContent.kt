/*
 * Renders an expandable field from a four-argument callback whose second argument picks the
 * branch. When true, an ExpandedEffect built from expanded, enabled and expandableState is cached,
 * registered against expanded, and content is drawn with expandableState. Otherwise a title row is
 * drawn, an add icon then the title text, with clicks routed to onToggle.
 */
package app.sync2

import callbacks.BoundCallback
import icons.Icons
import painters.Painters
import palette.Colors
import palette.ColorsLocal
import theme.Spacing
import theme.TypographyLocal
import typography.Typography

class ExpandableFieldContent(
    private val expanded: Boolean,
    private val content: h1.a_2,
    private val expandableState: r1.r_2,
    private val onToggle: Function1<*, *>,
    private val enabled: Boolean,
    private val title: String,
) : pR.d_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // p2 must be a Boolean and p3 the composer; any other type throws ClassCastException here.
        val isExpanded = p2 as Boolean
        val composer = p3 as Z0.l_2
        val empty = Z0.k_2.a
        if (isExpanded) {
            val composerImpl = composer as Z0.p_2
            composerImpl.Q(-1979508448)
            // The cached effect is keyed on the expanded field, not on p2, so it is rebuilt only
            // when that field changes or the read returns the empty sentinel.
            val key = expanded
            composerImpl.Q(1321619437)
            val changed = composerImpl.g(key)
            var effect = composerImpl.G()
            val state = expandableState
            if (changed || effect === empty) {
                effect = ExpandedEffect(key, enabled, state, null)
                composerImpl.a0(effect)
            }
            composerImpl.p(false)
            Z0.q_2.f(composerImpl, key, effect as Function2<*, *, *>)
            content.invoke(state, composerImpl, 6)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as Z0.p_2
            composerImpl.Q(-1979257937)
            val modifier = m1.n_2.a
            // The row modifier starts from the bare modifier tagged
            // "address_expendable_field_title", with 1.0f applied next.
            val titleModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.ui.platform.a_2.a(modifier, "address_expendable_field_title"),
                1.0f,
            )
            composerImpl.Q(1321631331)
            val toggle = onToggle
            val changed = composerImpl.f(toggle)
            var onClick = composerImpl.G()
            // The click callback is rebuilt only when f reports a change in onToggle or nothing is
            // cached, so a repeated pass with the same onToggle reuses the earlier BoundCallback.
            if (changed || onClick === empty) {
                onClick = BoundCallback(27, toggle)
                composerImpl.a0(onClick)
            }
            composerImpl.p(false)
            val rowModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.a_2.e(titleModifier, false, null, null, onClick as Function0<*>, 7),
                0.0f,
                Spacing.medium,
                0.0f,
                0.0f,
                13,
            )

            // Row node: measure policy, composition locals and modifier
            val verticalAlignment = m1.b_2.k
            val measurePolicy = E0.E0_2.b(E0.k_2.a, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m1.r_2.e(composerImpl, rowModifier)
            val constructor = L1.j_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composerImpl, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composerImpl, localMap, L1.j_2.e)
            val setCompositeKeyHash = L1.j_2.g
            // The hash is written when O is set or the value read back by G differs from
            // compositeKeyHash; otherwise the write is skipped.
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                x0.c_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Z0.q_2.U(composerImpl, materializedModifier, L1.j_2.d)

            val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 12f)
            // The icon is tinted with icon.primary from the Colors in ColorsLocal, and the title
            // below uses the label style from TypographyLocal.
            W0.d0_2.a(
                Painters.painter(Icons.add, composerImpl, 0),
                null,
                iconModifier,
                (composerImpl.k(ColorsLocal.local) as Colors).icon.primary,
                composerImpl,
                432,
                0,
            )
            val textStyle = (composerImpl.k(TypographyLocal.local) as Typography).label
            val textColor = com.bumptech.glide.d_2.S(composerImpl)
            com.google.android.gms.internal.measurement.O1_2.d(
                title, null, false, textColor, 0, null, textStyle, null, composerImpl, 0, 182,
            )
            // Each branch closes its Q and U calls with p calls in reverse order; here one closes
            // the row and one the branch.
            composerImpl.p(true)
            composerImpl.p(false)
        }
        return Unit
    }
}
