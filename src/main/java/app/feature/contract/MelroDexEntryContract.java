package app.feature.contract;

import app.nav.context.NavigationRequest;

/**
 * Marker type; adds no members to NavigationRequest.
 * Guess: a marker over NavigationRequest like DestinationContract beside it; its only user,
 * app.navigation.destinations.MelroDexServiceDelegate, forwards the request's members to the
 * instance Koin provides.
 */
public interface MelroDexEntryContract extends NavigationRequest {
}
