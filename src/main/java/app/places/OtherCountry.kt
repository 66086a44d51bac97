/*
 * A concrete Country holding only raw; this is the type the Country serializer returns on decode.
 */
package app.places

public data class OtherCountry(override val raw: String) : Country(raw) {

    override fun toString(): String {
        return "Other(raw=$raw)"
    }
}
