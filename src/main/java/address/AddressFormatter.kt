package address

import address3.Address2

/**
 * The address as shown on screen: full name, street, second street line (skipped when blank),
 * then postal code and city, one per line.
 */
fun Address2.formatAddress(): String {
    val builder = StringBuilder()
    builder.append("$firstName $lastName").append('\n')
    builder.append(street).append('\n')
    val line2 = addressLine2
    if (line2 != null && line2.isNotBlank()) {
        builder.append(line2).append('\n')
    }
    return builder.append("$postalCode $city").toString()
}
