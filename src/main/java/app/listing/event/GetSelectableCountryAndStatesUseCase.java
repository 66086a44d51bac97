package app.listing.event;

/**
 * Marker supertype of BaseEvent; no member of it is read anywhere.
 * Guess: a plain marker interface, since BaseEvent is its only use and names no member of it.
 */
public interface GetSelectableCountryAndStatesUseCase {
}
