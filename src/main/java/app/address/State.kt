/*
 * State result pairing an Int value with an untyped options list.
 */
package app.address

data class State(
    val value: Int,
    val options: List<*>,
): AddressCheckResult()
