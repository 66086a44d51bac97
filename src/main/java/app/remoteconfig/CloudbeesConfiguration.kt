package app.remoteconfig

/** Feature flag manager configuration.
 *
 * @property apiKey mobile SDK api key.
 */
internal data class CloudbeesConfiguration(
    val apiKey: String,
)
