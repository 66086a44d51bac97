/*
 * Turns any address kind into a multi-line postal label, reading the fields by position from the
 * ordered list that formatFields builds.
 */
package diagnostic.ui

import address3.Address
import address3.BillingAddress
import address3.ShippingAddress
import address3.SourcingAddress
import app.recycler.ViewHolderFactory

abstract class ComposableScreen : ViewHolderFactory

fun formatAddress(address: Address): String {
    // address3.Address is sealed: its kinds hold the name and the street lines (street = address1,
    // street2 = address2).
    val (firstName, lastName, street, street2, postalCode) = address.formatFields()
    val city = address.formatFields()[5]
    val builder = StringBuilder()
    builder.append(firstName + " " + lastName)
    builder.append('\n')
    builder.append(street)
    builder.append('\n')
    // The second street line gets its own row only when it is present and not blank, so an empty
    // address2 leaves no empty line.
    if (street2 != null && !street2.isBlank()) {
        builder.append(street2)
        builder.append('\n')
    }
    return builder.append(postalCode + " " + city).toString()
}

/**
 * Every branch must keep this order, because formatAddress reads positions 0 to 5 as the first
 * name, last name, two street lines, postal code and city.
 */
private fun Address.formatFields(): List<String?> = when (this) {
    is ShippingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
    is BillingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
    is SourcingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
}
