package socialsecurity

/**
 * Tells whether the social security number step is shown; its one implementation
 * (ShouldShowSocialSecurityNumberUseCaseImpl) declares no members.
 */
interface ShouldShowSocialSecurityNumberUseCase
