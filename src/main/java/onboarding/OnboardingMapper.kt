package onboarding

/**
 * The onboarding mapper, which NavGraphConfigurator kind 22 (a Koin module that
 * app.dispatch5.ActionSupplier loads) registers (app.core.lazy.ModuleDefinitions kind 27).
 * No caller shows members, so it declares none.
 */
class OnboardingMapper
