/*
 * One-method contract reporting whether its implementer is currently enabled.
 */
package app.state.flag;

public interface Toggleable {
    boolean isEnabled();
}
