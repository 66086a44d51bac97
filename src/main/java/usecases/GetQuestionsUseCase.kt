package usecases

/**
 * The buyback questions funnel's get-questions use case, under which NavGraphConfigurator kind 17
 * binds GetQuestionsUseCaseImpl.
 * No caller shows members, so it declares none.
 */
interface GetQuestionsUseCase
