package app.logging.util

/** Attaches the value built by [block] to the log under "extras". */
fun LogParameters.extras(block: () -> Any) = putAttribute(block(), "extras")
