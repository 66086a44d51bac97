/*
 * Thirty-one device features, with entries built once from values() at class load; getEntries
 * hands out that same list on each call.
 */
package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Ordinals follow declaration order, so adding a constant mid-list shifts the ordinal of every
 * constant after it.
 */
public enum DeviceFeature {
    GPS,
    MICROPHONE,
    SCREEN_COLORS,
    SURFACE_TOUCH,
    MULTI_TOUCH,
    PROXIMITY_SENSOR,
    BRIGHTNESS,
    TORCH,
    VIBRATOR,
    GYROSCOPE,
    ACCELEROMETER,
    POWER_BUTTON,
    HOME_BUTTON,
    BACK_BUTTON,
    VOLUME_DOWN,
    VOLUME_UP,
    CAMERA_FRONT,
    CAMERA_BACK,
    SPEAKER_EAR,
    SPEAKER_MAIN,
    BLUETOOTH,
    WIFI,
    RADIO,
    WATER,
    DALROBEX,
    PHYSICAL_CASE,
    PHYSICAL_SCREEN,
    FUNCTIONAL_STATE,
    ROOT,
    BATTERY,
    BIOMETRIC_SENSOR_TOUCH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
