package app.jalmedex

/**
 * The tips section of the devices screen; [JalmeDex] is its loaded form.
 */
sealed class TipsSection

/** The tips section before its first load. */
object InitialJalmeDex : TipsSection()

/** No tips status could be read, so the section shows no tips. */
object NoJalmeDex : TipsSection()
