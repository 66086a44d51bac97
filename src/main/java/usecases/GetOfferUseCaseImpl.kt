package usecases

/**
 * The buyback questions funnel's get-offer use case, which NavGraphConfigurator kind 17 registers
 * (through its constructor) and binds as GetOfferUseCase.
 * No caller shows members, so it declares none.
 */
class GetOfferUseCaseImpl : GetOfferUseCase
