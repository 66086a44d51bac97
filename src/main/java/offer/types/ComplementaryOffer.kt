package offer.types

// Guess: the risk kinds are the coverage kinds (see InsuranceGroup).
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind as InsuranceRiskKind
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
