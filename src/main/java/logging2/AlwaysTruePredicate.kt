package logging2

/** For logcat we accept all levels */

internal val AlwaysTruePredicate: (Int) -> Boolean = { true }
