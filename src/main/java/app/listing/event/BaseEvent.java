/*
 * Marker interface that adds nothing to GetSelectableCountryAndStatesUseCase; ListingEvent extends
 * it.
 */
package app.listing.event;

public interface BaseEvent extends GetSelectableCountryAndStatesUseCase {
}
