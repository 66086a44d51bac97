package app.dispatch4

/** The audio stream a diagnostic sound is played on. */
enum class TestMediaKind {
    /** The loudspeaker, as for music. */
    MEDIA,

    /** The earpiece, as for a phone call. */
    VOICE_CALL,
}
