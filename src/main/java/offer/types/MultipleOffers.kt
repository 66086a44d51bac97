package offer.types

// Guess: the risk kinds are the coverage kinds (see InsuranceGroup).
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind as InsuranceRiskKind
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
