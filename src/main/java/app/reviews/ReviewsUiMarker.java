/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package app.reviews;

public interface ReviewsUiMarker {}
