package app.feature.contract;

import app.nav.context.ParcelableNavigationRequest;

/**
 * Marker type over the parcelable form of a navigation request.
 * Guess: shaped like ParcelableScreenContract beside it; its only user,
 * app.navigation.destinations.MelroDexDestination, overrides the parcelable and forwards the rest
 * to the instance Koin provides.
 */
public interface MelroDexContract extends ParcelableNavigationRequest {
}
