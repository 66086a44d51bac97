/*
 * Battery states from UNKNOWN to FULL, with an empty BatteryStatusCompanion attached.
 */
package app.device2;

import org.jetbrains.annotations.NotNull;

public enum BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL;

    @NotNull
    public static final BatteryStatusCompanion Companion = new BatteryStatusCompanion();
}
