package monitoring

/**
 * A kind of monitoring that a screen may ask for (BaseActivity.shouldMonitorActivity; the payment web screens ask
 * for every kind). The type is lost; no caller names a kind. Guess: a marker only.
 */
interface MonitoringKind
