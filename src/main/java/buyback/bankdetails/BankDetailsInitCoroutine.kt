/*
 * Runs the sales init steps in order, submitting only when the use cases report enabled.
 */
package buyback.bankdetails

internal suspend fun SalesViewModel.bankDetailsInitCoroutine() {
    isEnabled = useCases.isEnabled()
    refreshStep()
    checkEligibility()

    if (isEnabled) {

        submitStep()
    }
    finishInit()
}
