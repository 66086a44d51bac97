/*
 * A concrete PlaceType holding only raw; this is the type the PlaceType serializer returns on
 * decode.
 */
package app.places

public data class OtherPlaceType(override val raw: String) : PlaceType(raw) {

    override fun toString(): String {
        return "Other(raw=$raw)"
    }
}
