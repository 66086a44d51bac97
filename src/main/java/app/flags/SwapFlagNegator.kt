package app.flags

import app.onboarding.OnboardingStorage
import app.revolve.data.LocalDataSourceHolder

/**
 * Checks if swap is disabled based on a stored flag.
 *
 * @param repository holder of the local data source.
 */
class SwapFlagNegator(
    val repository: LocalDataSourceHolder,
) {

    /**
     * Returns true when the stored swap flag is false, the inverse of isSwapEnabled.
     */
    suspend operator fun invoke() =
        !(repository.localDataSource as OnboardingStorage).isOnboardingAlreadyDisplayed
}
