/*
 * Marker subtype of InputEvent; it adds no members of its own.
 */
package app.input;

public interface CracksInput extends InputEvent {
}
