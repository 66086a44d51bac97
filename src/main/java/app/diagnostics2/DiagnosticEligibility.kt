package app.diagnostics2

import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.Rating
import order.ProductGradeTestableChecker

class DiagnosticEligibility(private val isProductGradeTestable: ProductGradeTestableChecker) {

    /**
     * Only the two physical test types are accepted here. Any other type throws
     * IllegalStateException rather than returning false.
     */
    fun isEligible(
        context: DiagnosticContext,
        selectedCondition: Rating,
        testType: DeviceFeature,
    ): Boolean {
        return when (testType) {
            DeviceFeature.PHYSICAL_SCREEN, DeviceFeature.PHYSICAL_CASE -> {
                // With no booking, the order counts as not expired; the context is then not
                // complete either (it needs a booking), so the result is false.
                val isOrderExpired =
                    context.booking?.let { booking -> isProductGradeTestable.isExpired(booking) }
                        ?: false
                val hasSelectedBadCondition = (selectedCondition == Rating.BAD)
                // All three checks must hold. A BAD rating on an expired order is not eligible.
                context.isComplete() && !isOrderExpired && hasSelectedBadCondition
            }

            else -> error("This DiagnosticTestType is not handled by this use-case: $testType")
        }
    }
}
