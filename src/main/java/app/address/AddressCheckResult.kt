/*
 * Sealed root with no members, so a when over these field results can be exhaustive.
 */
package app.address

sealed class AddressCheckResult
