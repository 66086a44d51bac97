package app.feature.contract;

import app.nav.context.NavigationRequest;

/**
 * Marker type; adds no members to NavigationRequest.
 * Guess: a marker over NavigationRequest like DestinationContract and ScreenContract beside it; its
 * only user, app.nav.OnboardingRoute, overrides the direction context and takes the rest from the
 * instance Koin provides.
 */
public interface ContractF extends NavigationRequest {
}
