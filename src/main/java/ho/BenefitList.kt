package ho

/** The benefit rows shown on the buyback home. */
data class BenefitList(val benefits: List<Benefit>)
