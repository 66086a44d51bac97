/*
 * Holds the issuer URL and client ID for authentication.
 */
package config2

data class AuthenticationConfig (val issuerUrl: String, val clientId: String) {}
