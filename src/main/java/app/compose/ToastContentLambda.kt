/*
 * Implements a three-argument composable body whose behaviour lambdaId selects: 0 draws the
 * current toast as an ErrorView, 1 draws SellerSummaryContent and any other id draws SummaryRows.
 * In every branch p2 is the composer, and branches 1 and 2 also read padding from p1 and change
 * flags from p3. The same toastState field holds a different value type for each id, and each
 * branch casts it, so a mismatched state fails with ClassCastException.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.util.ScreenComposables
import app.cart.util.SummaryRows
import app.ui.seller.SellerSummaryState
import app.ui.state2.DeleteDataUiState

class ToastContentLambda(
    private val modifier: Modifier,
    private val toastState: State<*>,
    private val lambdaId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes lambdaId at 0, the toast branch.
     */
    constructor(toastState: State<*>, modifier: Modifier) : this(modifier, toastState, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = p2 as Composer

                val value = toastState.value
                // A null state draws nothing, and this branch ignores p1 and p3.
                if (value != null) {
                    val toast = value as ComposeToastData
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Q(1339564151)
                    val paddedModifier = modifier.padding(DimensionConstants.defaultPadding.dp)
                    // Reuse the dismiss callback unless the toast changed
                    composerImpl.Q(1428689459)
                    val toastChanged = composerImpl.f(toast)
                    var onDismiss = composerImpl.G()
                    // A new ViewFactoryLambda over this toast is built and stored with a0 when f
                    // returns true or G yields Z0.k_2.a. Otherwise the value from G is passed on.
                    if (toastChanged || onDismiss === Z0.k_2.a) {
                        onDismiss = ViewFactoryLambda(0, toast)
                        composerImpl.a0(onDismiss)
                    }
                    composerImpl.p(false)
                    app.ui.feedback.ErrorView(
                        visuals = toast.visuals,
                        modifier = paddedModifier,
                        onDismiss = onDismiss as Function0<Unit>,
                        composer = composerImpl,
                        changed = 0,
                    )
                    composerImpl.p(false)
                }

                return Unit
            }

            1 -> {
                val paddings = p1 as PaddingValues
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If bits 1 and 2 of changed are clear, 4 or 2 is added depending on f(paddings).
                // For example, changed 16 with f false gives dirty 18.
                val dirty = if (changed and 6 == 0) changed or (if ((composer2 as ComposerImpl).f(paddings)) 4 else 2) else changed
                // K is called instead of drawing only when dirty masked with 0x13 equals 18 and
                // x() is true, so dirty 4 always draws.
                if (dirty and 0x13 == 18 && (composer2 as ComposerImpl).x()) {
                    (composer2 as ComposerImpl).K()
                } else {
                    ScreenComposables.SellerSummaryContent(
                        toastState.value as SellerSummaryState,
                        modifier.padding(paddings), composer2, 0
                    )
                }

                return Unit
            }

            else -> {
                val paddings = p1 as PaddingValues
                val composer3 = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if (changed and 6 == 0) changed or (if ((composer3 as ComposerImpl).f(paddings)) 4 else 2) else changed
                if (dirty and 0x13 == 18 && (composer3 as ComposerImpl).x()) {
                    (composer3 as ComposerImpl).K()
                } else {
                    SummaryRows(
                        toastState.value as DeleteDataUiState,
                        modifier.padding(paddings), composer3, 0
                    )
                }

                return Unit
            }
        }
    }

}
