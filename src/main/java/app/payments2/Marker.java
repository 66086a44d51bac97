/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.payments2;

public interface Marker {
}
