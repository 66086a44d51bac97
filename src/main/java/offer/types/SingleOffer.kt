package offer.types

import insurance.Insurance
import java.util.ArrayList

data class SingleOffer(
    override val kinds: ArrayList<InsuranceRiskKind>,
    val offer: Insurance
) : InsuranceGroup() {

    /**
     * Prints "Single" rather than the class name in logs.
     */
    override fun toString(): String = "Single(kinds=$kinds, offer=$offer)"
}
