package usecases

/**
 * The buyback questions funnel's get-offer use case, under which NavGraphConfigurator kind 17 binds
 * GetOfferUseCaseImpl.
 * No caller shows members, so it declares none.
 */
interface GetOfferUseCase
