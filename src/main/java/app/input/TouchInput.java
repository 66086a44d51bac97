/*
 * Marker subtype of InputEvent for touch inputs, adding no members.
 */
package app.input;

public interface TouchInput extends InputEvent {
}
