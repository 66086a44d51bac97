package app.navigation2

import diagnostic.model.DiagnosticContext
import diagnosticflow.DiagnosticDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Starts the device diagnostic again for [context] (the result screen's redo): the diagnostic's direction for a
 * context, as the onboarding opens it (DiagnosticOnboardingActivity.openNextScreen: KoinDefinitionFactory kind 27,
 * DiagnosticNavParams), posted on the results' navigation.
 */
fun DiagnosticStart(context: DiagnosticContext): DiagnosticDestination = GlobalContext.get().get { parametersOf(context) }
