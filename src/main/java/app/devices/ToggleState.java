/*
 * Mutable Address2 holder of a single boolean flag, with no methods.
 */
package app.devices;

public final class ToggleState implements Address2 {
    public boolean enabled;
}
