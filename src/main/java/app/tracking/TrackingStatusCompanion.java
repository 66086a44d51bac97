/*
 * Empty type whose one instance sits in TrackingStatus.Companion.
 */
package app.tracking;

public final class TrackingStatusCompanion {

}
