/*
 * Wraps an onboarding state, imported under the alias LocalDataSource, in a holder class.
 */
package app.revolve.data

import app.onboarding.OnboardingState as LocalDataSource

class LocalDataSourceHolder(val localDataSource: LocalDataSource)
