package usecases

/**
 * The buyback questions funnel's submit-answers use case, under which NavGraphConfigurator kind 17
 * binds SubmitAnswersUseCaseImpl.
 * No caller shows members, so it declares none.
 */
interface SubmitAnswersUseCase
