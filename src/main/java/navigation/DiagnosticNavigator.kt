package navigation

/**
 * Navigator of the diagnostic screens, injected by DiagnosticResultActivity. No caller shows its
 * members, so none are declared.
 */
interface DiagnosticNavigator
