/*
 * Marker interface implemented by the listing events that carry a listing id.
 */
package app.listing.event;

public interface ListingEvent extends BaseEvent {
}
