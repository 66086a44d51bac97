/*
 * Records one past search text with the time it was last updated; only the text can be read from
 * outside, while the date takes part only in equality, hash and text.
 */
package app.promo2

import app.mapper.DomainModel
import java.util.Date

class SearchHistory(
    private val search: String,
    private val updatedDate: Date) : DomainModel {

    fun getSearch(): String {
        return search
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchHistory) return false

        if (search != other.search) return false
        // Because the date is compared, the same text saved at two times gives two unequal
        // entries.
        if (updatedDate != other.updatedDate) return false

        return true
    }

    override fun hashCode() : Int {
        var result = search.hashCode()
        result = 31 * result + updatedDate.hashCode()
        return result
    }

    override fun toString() : String {
        return "SearchHistory(search=$search, updatedDate=$updatedDate)"
    }
}
