package guideevents

/**
 * Events a funnel guide screen sends to its host.
 */
enum class GuideEvent {
    /** The guide is to be closed. */
    CLOSE,
}
