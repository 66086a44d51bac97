package app.connectivity

/**
 * Step of the connectivity test suite: asking for the permissions it needs, then running the
 * tests.
 */
enum class ConnectivityStep {
    PERMISSION,
    TEST,
}
