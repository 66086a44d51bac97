package app.jalmedex

/**
 * The tips section of the devices screen; [JalmeDex] is its loaded form.
 */
sealed class TipsSection
