/*
 * Holds a loan simulation as text amounts plus a list of LoanInstallment values, and equality and
 * hash are built from every field.
 */
package app.parcel2

import app.mapper.DomainModel

class LoanSimulation(
    val amount: String,
    val cost: String,
    val downAmount: String,
    val totalAmount: String,
    val installments: ArrayList<LoanInstallment>
) : DomainModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanSimulation) return false

        if (amount != other.amount) return false
        if (cost != other.cost) return false
        if (downAmount != other.downAmount) return false
        // ArrayList equality compares size and then elements in order through
        // LoanInstallment.equals, so the same installments in a different order make two
        // simulations unequal.
        if (installments != other.installments) return false
        if (totalAmount != other.totalAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + downAmount.hashCode()
        // Fields are folded from the same set that equals checks, so equal simulations always
        // share a hash.
        result = 31 * result + installments.hashCode()
        result = 31 * result + totalAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanSimulation(amount=$amount, cost=$cost, downAmount=$downAmount, installments=$installments, totalAmount=$totalAmount)"
    }
}
