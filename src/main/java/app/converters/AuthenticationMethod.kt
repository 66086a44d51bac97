package app.converters

/**
 * The authentication method name that the logs use for an authentication type.
 */
fun toAuthenticationMethod(authenticationType: String): String = authenticationType.lowercase()
