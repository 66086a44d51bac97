/*
 * Turns the presenter's input into the page list for its pageLoader, then launches
 * StartDiagnosisJob on the presenter's viewModelScope. A Single input gives the pages of its one
 * test. A Multiple input gives an optional onboarding destination first, followed by the pages of
 * each test in order.
 */
package app.diagnosis.callbacks

import androidx.lifecycle.viewModelScope
import app.permissions.Multiple
import app.diagnosis.input.OnBoardingType
import app.permissions.Single
import app.diagnosis.mapping.toTestParams
import app.diagnosis.onboarding.OnBoardingDestination
import app.logging.Loggers
import app.logging.ext.logError
import app.navigation.core.Destination
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** Builds the diagnosis pages from the presenter's input, then starts the diagnosis. */
class LoadBoardingValuesJob(private val presenter: BrilaTraViewModel) {

    suspend operator fun invoke() {
        val pageLoader = presenter.pageLoader

        // toTestParams may return null. A Single whose test maps to null gives an empty page list,
        // and in Multiple such tests are dropped by mapNotNull.
        val results = when (val input = presenter.input) {
            is Single -> listOfNotNull(toTestParams(input.test)).flatten()
            is Multiple -> {
                val onBoarding = input.onBoarding
                val loadedScreen: Destination? = if (onBoarding != null) {
                    // Resolving the destination from Koin's global context can throw. The failure
                    // is logged with the onboarding value and the screen is left out, so the tests
                    // still load.
                    runCatching {
                        when (onBoarding) {
                            OnBoardingType.SCREEN -> GlobalContext.get().get<OnBoardingDestination> { parametersOf() }
                        }
                    }.getOrElse { error ->
                        Loggers.DIAGNOSIS.logError(
                            "Impossible to map the given diagnosis on boarding value: $onBoarding",
                            cause = { error }
                        )
                        null
                    }
                } else {
                    null
                }
                val tests = input.tests.mapNotNull { toTestParams(it) }
                // Example: an onboarding screen plus two tests of two and three pages gives six
                // pages, with the screen first.
                listOfNotNull(loadedScreen) + tests.flatten()
            }
        }

        pageLoader.setParams(results)
        // The pages are set before StartDiagnosisJob is launched. It runs as its own coroutine, so
        // invoke returns without waiting for it.
        presenter.viewModelScope.launch { StartDiagnosisJob(presenter)() }
    }
}
