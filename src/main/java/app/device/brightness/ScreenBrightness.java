package app.device.brightness;

/**
 * Reads and changes the system screen brightness (as a percentage) and its automatic mode; the
 * brightness test sweeps it and restores what it read first.
 */
public interface ScreenBrightness {
    int getBrightnessPercent();

    void setBrightnessPercent(int percent);

    boolean isAutoBrightnessEnabled();

    void setAutoBrightnessEnabled(boolean enabled);
}
