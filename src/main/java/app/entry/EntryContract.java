package app.entry;

import app.nav.context.NavigationRequest;

/**
 * Marker type; adds no members to NavigationRequest.
 * Guess: a marker over NavigationRequest like app.feature.contract.DestinationContract; its only
 * user, app.navigation.destinations.ProvidedServiceDelegateB, forwards the request's members to the
 * instance Koin provides.
 */
public interface EntryContract extends NavigationRequest {
}
