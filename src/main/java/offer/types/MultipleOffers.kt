package offer.types

import insurance.Insurance
import java.util.ArrayList

data class MultipleOffers(
    override val kinds: ArrayList<InsuranceRiskKind>,
    val offers: ArrayList<Insurance>
) : InsuranceGroup() {

    /**
     * Prints "Multiple" rather than the class name in logs.
     */
    override fun toString(): String = "Multiple(kinds=$kinds, offers=$offers)"
}
