package app.flags

import app.revolve.data.LocalDataSourceHolder

/**
 * Holds the repository of local data sources.
 *
 * @param repository repository that exposes local data sources.
 */
internal class FlagRepositoryHolder(
    val repository: LocalDataSourceHolder,
) {
    /** Stores that the onboarding has been shown. */
    operator fun invoke() {
        repository.localDataSource.isOnboardingAlreadyDisplayed = true
    }
}
