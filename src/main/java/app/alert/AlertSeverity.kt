package app.alert

/**
 * Visual variant of an info block or alert. The declaration order is the index that layouts give
 * in the infoBlockVariant attribute, with NEUTRAL (0) as the default.
 */
enum class AlertSeverity {
    NEUTRAL,
    INFO,
    SUCCESS,
    WARNING,
}
