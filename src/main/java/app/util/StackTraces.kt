package app.util

/** The stack trace of [throwable] as printed by printStackTrace (first line: the throwable). */
fun stackTraceText(throwable: Throwable): String = throwable.stackTraceToString()
