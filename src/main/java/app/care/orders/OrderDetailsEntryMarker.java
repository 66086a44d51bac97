/*
 * Empty interface declaring no members for implementers to provide.
 */
package app.care.orders;

public interface OrderDetailsEntryMarker {
}
