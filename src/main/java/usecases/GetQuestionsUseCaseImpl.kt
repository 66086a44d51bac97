package usecases

/**
 * The buyback questions funnel's get-questions use case, which NavGraphConfigurator kind 17
 * registers (through its constructor) and binds as GetQuestionsUseCase.
 * No caller shows members, so it declares none.
 */
class GetQuestionsUseCaseImpl : GetQuestionsUseCase
