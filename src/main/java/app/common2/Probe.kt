package app.common2

/**
 * Optional probe that createProbe makes only when one is available.
 * ASSUMED: nothing in the project says when a probe is available, so none is.
 */
class Probe {
    companion object {
        val isAvailable: Boolean = false
    }
}
