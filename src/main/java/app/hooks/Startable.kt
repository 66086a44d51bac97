package app.hooks

/** Something that can be started and stopped (app.capture.ComposeHelpers overrides both as no-ops). */
interface Startable {
    fun start()

    fun stop()
}
