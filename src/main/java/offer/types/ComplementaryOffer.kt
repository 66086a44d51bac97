package offer.types

import insurance.Insurance
import java.util.ArrayList

data class ComplementaryOffer(
    override val kinds: ArrayList<InsuranceRiskKind>,
    val offer: Insurance
) : InsuranceGroup() {

    /**
     * Prints "Complementary" rather than the class name in logs.
     */
    override fun toString(): String = "Complementary(kinds=$kinds, offer=$offer)"
}
