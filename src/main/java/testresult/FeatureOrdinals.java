package testresult;

import diagnostic.DiagnosticFeature;

/** Maps {@link DiagnosticFeature} ordinals to the case labels of switches over that enum. */
public abstract class FeatureOrdinals {
    /**
     * Indexed by DiagnosticFeature ordinal. A slot left at 0 matches no case label, so that
     * constant falls to the switch default.
     */
    public static final int[] $SwitchMap$diagnostic$DiagnosticFeature;

    static {
        // Sized from values() so every ordinal present at runtime has a slot.
        int[] map = new int[DiagnosticFeature.values().length];
        try {
            // Each store has its own guard, so a constant missing at runtime (NoSuchFieldError)
            // leaves only its slot at 0 and class initialization still succeeds.
            map[DiagnosticFeature.MULTITOUCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.PHYSICAL_BUTTONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.SCREEN_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.TOUCH_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.VIBRATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.CAMERAS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.ACCELEROMETER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.PROXIMITY_SENSOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.BRIGHTNESS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.MICROPHONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.SPEAKERS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.VOICE_CALL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.CONNECTIVITY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiagnosticFeature.BIOMETRIC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been filled.
        $SwitchMap$diagnostic$DiagnosticFeature = map;
    }
}
