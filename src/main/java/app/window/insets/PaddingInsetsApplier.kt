package app.window.insets

import M2.z0_2
import android.view.View
import com.google.android.gms.internal.measurement.V1_2

class PaddingInsetsApplier(
    private val view: View,
    private val applyLeft: Boolean,
    private val leftPadding: Int,
    private val applyTop: Boolean,
    private val topPadding: Int,
    private val applyRight: Boolean,
    private val rightPadding: Int,
    private val applyBottom: Boolean,
    private val bottomPadding: Int
) : Function1<z0_2, z0_2> {
    override fun invoke(insets: z0_2): z0_2 {
        // Each side adds the inset only when its flag is set; with leftPadding 8 and an inset of
        // 24, left becomes 32, otherwise it stays 8.
        val left = if (applyLeft) leftPadding + V1_2.q0(
            insets
        ).a_4 else leftPadding
        val top = if (applyTop) topPadding + V1_2.q0(
            insets
        ).b else topPadding
        val right = if (applyRight) rightPadding + V1_2.q0(
            insets
        ).c else rightPadding
        val bottom = if (applyBottom) bottomPadding + V1_2.q0(
            insets
        ).d else bottomPadding
        // Padding is recomputed from the stored base values each time, so repeated inset
        // dispatches never accumulate.
        view.setPadding(left, top, right, bottom)
        // Insets are returned unchanged, leaving them available to other views.
        return insets
    }
}
