/*
 * Abstract class with no members, holding no state and no behaviour.
 */
package app.diagnostics2;

public abstract class DeviceTypeSwitchMap {
}
