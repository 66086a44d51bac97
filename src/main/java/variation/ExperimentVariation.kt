package variation

/**
 * A remote-config experiment variation: each constant carries the string that the remote config sends for it.
 */
interface ExperimentVariation {
    val enumValue: String
}
