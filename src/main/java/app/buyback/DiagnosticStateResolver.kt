/*
 * Maps one Diagnostic to a single BuyBackUiState. The constructor reads the PageState counts and
 * the booking's grade-testable check once. resolveState then walks a fixed priority chain, handing
 * the first two cases to resolveWarningState or resolveFailuresState. The buy-back flag is read
 * from IsBuybackEnabledUseCase each time a state that carries it is built, not at construction.
 */
package app.buyback

import app.cart.util.isAborted
import app.cart.util.isAbortedRoot
import app.cart.util.PageState
import app.device.capability.Diagnostic
import app.foundation.navigation.IsBuybackEnabledUseCase
import order.ProductGradeTestableChecker

class DiagnosticStateResolver(
        private val diagnostic: Diagnostic,
        isProductGradeTestable: ProductGradeTestableChecker,
        private val isBuyBackEnabled: IsBuybackEnabledUseCase
) {

    /**
     * False when the booking is null; otherwise it is the result of isExpired on the booking. Only
     * resolveFailuresState reads it.
     */
    private val gradeTestable: Boolean =
        diagnostic.context.booking?.let { isProductGradeTestable.isExpired(it) }
            ?: false

    /**
     * Comes from the refused count, not the aborted one. hasFailures uses countAborted and
     * hasNotices uses countPassed.
     */
    private val hasWarnings: Boolean =
        PageState.countRefused(diagnostic) > 0

    private val hasFailures: Boolean =
        PageState.countAborted(diagnostic) > 0

    private val hasNotices: Boolean =
        PageState.countPassed(diagnostic) > 0

    /**
     * Branches are tried top-down and the first match wins. A diagnostic with both refused and
     * aborted pages therefore resolves through resolveWarningState. The context and date checks
     * run only when all three counts are zero.
     */
    fun resolveState(): BuyBackUiState =

        when {
            hasWarnings -> resolveWarningState()
            hasFailures -> resolveFailuresState()
            hasNotices -> LoadedWithWarnings(isBuyBackEnabled.isBuybackEnabled())
            diagnostic.isContextComplete().not() -> {
                LoadedDefault(isBuyBackEnabled.isBuybackEnabled())
            }
            diagnostic.hasFutureDate().not() -> {
                NoWarrantyDated(
                    warrantyLimitDate = diagnostic.context.booking?.endDate
                        ?: throw IllegalStateException("Warranty date should not be null"),
                    isBuyBackEnabled = isBuyBackEnabled.isBuybackEnabled()
                )
            }
            else -> Loading.instance
        }

    private fun resolveFailuresState(): BuyBackUiState {
        return when {
            diagnostic.isContextComplete().not() ->
                ReadyDefault(
                    isBuyBackEnabled.isBuybackEnabled()
                )
            diagnostic.hasFutureDate().not() ->
                NoWarrantyUndated(
                    warrantyLimitDate = diagnostic.context.booking?.endDate
                        ?: throw IllegalStateException("Warranty date should not be null"),
                    isBuyBackEnabled = isBuyBackEnabled.isBuybackEnabled()
                )
            gradeTestable.not() && PageState.onlyPhysicalAborted(diagnostic) -> ReadyEmpty.instance
            else -> GoToOrderDetails
        }
    }

    /**
     * The rooted check comes before the generic aborted check, so a test matching both yields
     * Rooted rather than RootUnknown.unavailable.
     */
    private fun resolveWarningState(): BuyBackUiState {
        return when {
            diagnostic.tests.any { isAbortedRoot(it) } ->
                Rooted(isBuyBackEnabled.isBuybackEnabled())
            diagnostic.tests.any { isAborted(it) } -> RootUnknown.unavailable
            else -> RootUnknown.unknown
        }
    }
}
