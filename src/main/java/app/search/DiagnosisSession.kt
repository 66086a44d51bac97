package app.search

/**
 * The health diagnosis session of this process: it is completed once, when the user leaves the
 * results; callers check [SessionState.isCompleted] before completing it.
 */
object DiagnosisSession {
    val state = SessionState()

    class SessionState {
        @Volatile
        var isCompleted: Boolean = false
            private set

        fun complete() {
            isCompleted = true
        }
    }
}
