/*
 * Builds, once at class initialization, a table from DeviceCapability ordinals to switch case
 * numbers 1 to 15 for switches over that enum. Each entry is set in its own try block. A constant
 * that is missing at runtime throws NoSuchFieldError, which leaves only its own slot unset while
 * the rest are still filled.
 */
package testresult;

import app.device.capability.DeviceCapability;

/** Maps {@link DeviceCapability} ordinals to the case labels of switches over that enum. */
public abstract class FeatureOrdinals {
    /**
     * Indexed by DeviceCapability ordinal. A slot left at 0 matches no case label, so that
     * constant falls to the switch default.
     */
    public static final int[] $SwitchMap$diagnostic$DiagnosticFeature;

    static {
        // The array is sized from values(), so each ordinal has a slot. If TORCH had ordinal 2,
        // map[2] would become 4.
        int[] map = new int[DeviceCapability.values().length];
        try {
            // Case numbers follow the order of these blocks, not the enum's declaration order. A
            // new capability would get its own block with the next number, 16.
            map[DeviceCapability.MULTITOUCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.PHYSICAL_BUTTONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.SCREEN_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.TOUCH_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.VIBRATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.CAMERAS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.ACCELEROMETER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.PROXIMITY_SENSOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.BRIGHTNESS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.MICROPHONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.SPEAKERS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.VOICE_CALL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.CONNECTIVITY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceCapability.BIOMETRIC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are written, and class initialization makes
        // the finished table visible to all readers.
        $SwitchMap$diagnostic$DiagnosticFeature = map;
    }
}
