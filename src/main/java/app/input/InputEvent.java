/*
 * Common contract for inputs: getType tells which InputType applies.
 */
package app.input;

public interface InputEvent {
    InputType getType();
}
