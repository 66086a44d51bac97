/*
 * Describes one loan installment as a DomainModel with a text amount, a collection date and its
 * number, and equality and hash use all three fields.
 */
package app.parcel2

import java.util.Date
import app.mapper.DomainModel

class LoanInstallment(
    val amount: String,
    val collectionDate: Date,
    val number: Int
) : DomainModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanInstallment) return false

        if (amount != other.amount) return false
        if (collectionDate != other.collectionDate) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // Date equality and hash depend on its millisecond value, so two Date objects for the same
        // instant match, and folding by 31 keeps field order significant.
        result = 31 * result + collectionDate.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanInstallment(amount=$amount, collectionDate=$collectionDate, number=$number)"
    }
}
