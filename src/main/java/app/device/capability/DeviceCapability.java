/*
 * A fixed set of device capabilities. getEntries returns one list built at class load in
 * declaration order, so reordering the constants changes both their ordinals and the iteration
 * order.
 */
package app.device.capability;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceCapability {
    MULTITOUCH,
    PHYSICAL_BUTTONS,
    SCREEN_COLOR,
    TORCH,
    TOUCH_SCREEN,
    VIBRATOR,
    CAMERAS,
    ACCELEROMETER,
    PROXIMITY_SENSOR,
    BRIGHTNESS,
    MICROPHONE,
    SPEAKERS,
    VOICE_CALL,
    CONNECTIVITY,
    SCREEN_STATE,
    DEVICE_BODY_STATE,
    GRADE_SCREEN_STATE,
    GRADE_DEVICE_BODY_STATE,
    SIM_LOCK,
    WATER,
    FUNCTIONAL,
    BIOMETRIC;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
