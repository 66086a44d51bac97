package usecases

/**
 * The buyback questions funnel's submit-answers use case, which NavGraphConfigurator kind 17
 * registers (through its constructor) and binds as SubmitAnswersUseCase.
 * No caller shows members, so it declares none.
 */
class SubmitAnswersUseCaseImpl : SubmitAnswersUseCase
