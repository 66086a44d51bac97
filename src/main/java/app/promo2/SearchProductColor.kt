/*
 * Holds a product color as a name paired with a value string; both fields drive equality, hash and
 * text, so one name with two values gives two distinct colors.
 */
package app.promo2

import app.mapper.DomainModel

class SearchProductColor(
    val name: String,
    val value: String) : DomainModel {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchProductColor) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode() : Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() : String {
        return "SearchProductColor(name=$name, value=$value)"
    }
}
