/*
 * Empty companion for BatteryStatus; it has no members to call.
 */
package app.device2;

public final class BatteryStatusCompanion {}
