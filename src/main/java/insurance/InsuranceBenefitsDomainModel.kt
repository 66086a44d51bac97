package insurance

import app.mapper.DomainModel

/**
 * The benefits of an insurance under a title.
 */
data class InsuranceBenefitsDomainModel(
    val title: String,
    val benefits: List<InsuranceBenefitDomainModel>,
) : DomainModel
