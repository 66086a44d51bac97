/*
 * Carries one public key string as an immutable value with data-class equality and copy.
 */
package app.fraud.config

data class GarsatiaConfiguration(val publicKey: String)
