package app.device.brightness

/**
 * Reads and writes the system screen brightness (SystemBrightnessController); percents run 0 to 100.
 */
interface BrightnessController {
    fun getBrightnessPercent(): Int
    fun isAutoBrightnessEnabled(): Boolean
    fun setBrightnessPercent(percent: Int)
    fun setAutoBrightness(isEnabled: Boolean)
}
